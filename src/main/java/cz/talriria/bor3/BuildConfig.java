package cz.talriria.bor3;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
