package com.alvolix.report;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int bottom = 2131165185;
        public static final int content = 2131165188;
        public static final int title = 2131165204;

        private id() {
        }
    }

    public static final class string {
        public static final int app_name = 2130837504;

        private string() {
        }
    }
}
