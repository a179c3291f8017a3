package model;

/**
 * One entry of the update file's version updates: where the package is, its size, version and
 * version code, the lowest API level it runs on, and its notes.
 */
public final class UpdateInfo {
    public final String downloadUrl;
    public final Long size;
    public final String version;
    public final Number versionCode;
    public final Number minApiLevel;
    public final String releaseNotes;

    public UpdateInfo(String downloadUrl, Long size, String version, Number versionCode, Number minApiLevel, String releaseNotes) {
        this.downloadUrl = downloadUrl;
        this.size = size;
        this.version = version;
        this.versionCode = versionCode;
        this.minApiLevel = minApiLevel;
        this.releaseNotes = releaseNotes;
    }

    @Override
    public String toString() {
        return "UpdateInfo(downloadUrl=" + downloadUrl + ", size=" + size + ", version=" + version + ", versionCode="
                + versionCode + ", minApiLevel=" + minApiLevel + ", releaseNotes=" + releaseNotes + ")";
    }
}
