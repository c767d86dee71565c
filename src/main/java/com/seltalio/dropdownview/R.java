package com.seltalio.dropdownview;

public final class R {

    public static final class attr {
        public static final int containerBackgroundColor = 2130968842;
        public static final int overlayColor = 2130969388;

        private attr() {
        }
    }

    public static final class color {
        public static final int colorPrimary = 2131099781;
        public static final int dDVColorPrimary = 2131099803;
        public static final int dDVTransparentGray = 2131099804;

        private color() {
        }
    }

    public static final class id {
        public static final int drop_down_container = 2131362231;
        public static final int drop_down_header = 2131362232;
        public static final int empty_drop_down_space = 2131362257;

        private id() {
        }
    }

    public static final class layout {
        public static final int view_ddv_drop_down = 2131558893;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886128;

        private string() {
        }
    }

    public static final class styleable {
        public static final int DropDownView_containerBackgroundColor = 0;
        public static final int DropDownView_overlayColor = 1;
        public static final int[] DropDownView = {attr.containerBackgroundColor, attr.overlayColor};

        private styleable() {
        }
    }

    private R() {
    }
}
