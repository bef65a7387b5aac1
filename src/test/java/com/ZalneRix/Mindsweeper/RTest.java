/*
 * Checks by reflection the generated id classes of the app and two libraries: every id has top
 * byte 0x7f, each nested type uses one upper-16-bit prefix unused by its siblings, and shared
 * names resolve to equal ids.
 */
package com.ZalneRix.Mindsweeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    /**
     * Looks up a nested class such as R$string and reads its static int field; throws if either is
     * absent.
     */
    private static int id(Class<?> r, String type, String name) throws Exception {
        return Class.forName(r.getName() + "$" + type).getField(name).getInt(null);
    }

    @Test
    public void eachRKeepsTheAndroidIdLayout() throws Exception {
        for (Class<?> r : new Class<?>[] {R.class, com.alvolix.report.R.class,
                org.brilaria.saturn.stark.event.R.class}) {
            Set<Integer> types = new HashSet<>();
            for (Class<?> type : r.getDeclaredClasses()) {
                Set<Integer> shared = new HashSet<>();
                for (Field field : type.getFields()) {
                    int id = field.getInt(null);
                    // For 0x7f0b0012, id >>> 24 gives 0x7f and id >>> 16 gives 0x7f0b.
                    assertEquals(field.toString(), 0x7f, id >>> 24);
                    shared.add(id >>> 16);
                }
                assertEquals(type.getName(), 1, shared.size());
                // addAll returns false when another nested class of this R already used the
                // prefix.
                assertTrue(type.getName(), types.addAll(shared));
            }
        }
    }

    @Test
    public void theAppAndItsLibrariesShareOneTable() throws Exception {
        Class<?> report = com.alvolix.report.R.class;
        Class<?> event = org.brilaria.saturn.stark.event.R.class;
        assertEquals(id(R.class, "string", "app_name"), id(report, "string", "app_name"));
        assertEquals(id(R.class, "string", "app_name"), id(event, "string", "app_name"));
        for (String name : new String[] {"bottom", "content", "title"}) {
            assertEquals(name, id(report, "id", name), id(event, "id", name));
        }
    }
}
