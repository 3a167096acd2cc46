package teldavel.android.wallpaper.loveflowfree;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
