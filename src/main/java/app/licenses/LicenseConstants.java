/*
 * Holds static tables for the license screen. One lists library names left out of the list. The
 * other maps license URLs to raw resource ids whose contents are served in place of the remote
 * pages.
 */
package app.licenses;

import java.util.List;
import java.util.Map;

import app.workers.ExtrasHelper;

import kotlin.Pair;

import collections.MapUtils;

public abstract class LicenseConstants {
    /**
     * DependencyLicenseFilter compares these names by exact match against each dependency name.
     */
    public static final List ignoredLibraries = ExtrasHelper.listOf("play-services-location");
    /**
     * Keys are matched as exact strings, so the http and https forms of one address need separate
     * entries. Several URLs share one resource id, so they show the same bundled text.
     */
    public static final Map licenseUrls = MapUtils.mapOf(new Pair("http://www.apache.org/licenses/LICENSE-2.0.txt", Integer.valueOf(2131820545)), new Pair("https://www.apache.org/licenses/LICENSE-2.0.txt", Integer.valueOf(2131820545)), new Pair("http://www.bouncycastle.org/licence.html", Integer.valueOf(2131820547)), new Pair("https://github.com/matomo/matomo-sdk-android/blob/master/LICENSE", Integer.valueOf(2131820552)), new Pair("https://raw.githubusercontent.com/ThreeTen/threetenbp/master/LICENSE.txt", Integer.valueOf(2131820556)), new Pair("https://raw.githubusercontent.com/kaitoy/pcap4j/v1/LICENSE", Integer.valueOf(2131820553)), new Pair("https://raw.github.com/ably/ably-java/master/LICENSE", Integer.valueOf(2131820544)), new Pair("https://github.com/facebook/stetho/blob/master/LICENSE", Integer.valueOf(2131820555)), new Pair("https://raw.githubusercontent.com/ThreeTen/threetenbp/master/LICENSE.txt", Integer.valueOf(2131820556)), new Pair("http://try.crashlytics.com/terms/terms-of-service.pdf", Integer.valueOf(2131820550)), new Pair("https://raw.githubusercontent.com/firebase/firebase-android-sdk/master/LICENSE", Integer.valueOf(2131820550)), new Pair("https://github.com/airbnb/lottie-android/blob/master/LICENSE", Integer.valueOf(2131820545)));
}
