package au.priratia.app;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int colorPrimary = 0x7f060036;
    public static int iconBackground = 0x7f06007d;
    public static int splashscreen_background = 0x7f0603c8;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_launcher_background = 0x7f0800be;
    public static int rn_edit_text_material = 0x7f08011f;
    public static int splashscreen_logo = 0x7f080124;
  }

  public static final class id {
    private id() {}

    public static int widget_primary = 0x7f0a026f;
    public static int widget_root = 0x7f0a0270;
    public static int widget_secondary = 0x7f0a0271;
  }

  public static final class integer {
    private integer() {}

    public static int react_native_dev_server_port = 0x7f0b0048;
  }

  public static final class layout {
    private layout() {}

    public static int priratia_appwidget = 0x7f0d0025;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f100000;
    public static int ic_launcher_background = 0x7f100001;
    public static int ic_launcher_foreground = 0x7f100002;
    public static int ic_launcher_monochrome = 0x7f100003;
    public static int ic_launcher_round = 0x7f100004;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f130021;
    public static int priratia_widget_description = 0x7f130071;
    public static int expo_runtime_version = 0x7f130079;
    public static int expo_splash_screen_resize_mode = 0x7f13007a;
    public static int expo_system_ui_user_interface_style = 0x7f13007b;
    public static int react_native_dev_server_ip = 0x7f130163;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 0x7f14000e;
    public static int Theme_App_SplashScreen = 0x7f14026d;
  }

  public static final class xml {
    private xml() {}

    public static int priratia_appwidget_info = 0x7f160002;
  }
}
