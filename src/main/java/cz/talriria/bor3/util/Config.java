package cz.talriria.bor3.util;

import cz.talriria.bor3.R;

/**
 * Resource ids of the shared screens, taken from the application's resources in one place.
 */
public final class Config {

    private Config() {
    }

    public static final class r_string {
        public static final int close_action = R.string.close_action;
        public static final int crash_header = R.string.crash_header;
        public static final int data_dir_not_found = R.string.data_dir_not_found;
        public static final int data_mkdir_failed = R.string.data_mkdir_failed;
        public static final int data_no_mmc = R.string.data_no_mmc;
        public static final int default_dir = R.string.default_dir;
        public static final int error_dlg_title = R.string.error_dlg_title;
        public static final int file_io_error = R.string.file_io_error;
        public static final int file_open_read_error = R.string.file_open_read_error;
        public static final int log_reading_file = R.string.log_reading_file;
        public static final int mmcSelect = R.string.mmcSelect;
        public static final int no_action = R.string.no_action;
        public static final int ok_action = R.string.ok_action;
        public static final int yes_action = R.string.yes_action;
    }

    public static final class r_layout {
        public static final int activity_mmc_list = R.layout.activity_mmc_list;
        public static final int log_display = R.layout.log_display;
        public static final int main = R.layout.main;
        public static final int test = R.layout.test;
    }

    public static final class r_id {
        public static final int bor30Button = R.id.bor30Button;
        public static final int exitButton = R.id.exitButton;
        public static final int logField = R.id.logField;
        public static final int logTextView = R.id.logTextView;
        public static final int testButton = R.id.testButton;
        public static final int voiceGuidanceTestButton = R.id.voiceGuidanceTestButton;
    }

    public static final class r_color {
        public static final int errorText = R.color.errorText;
    }

    public static final class r_drawable {
        public static final int icon = R.drawable.icon;
        public static final int icon_statusbar = R.drawable.icon_statusbar;
    }
}
