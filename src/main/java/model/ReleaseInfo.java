package model;

/**
 * The latest release as the update server describes it; url is the APK's address.
 */
public final class ReleaseInfo {
    public int versionCode;
    public String versionName;
    public String url;
}
