package com.calsato.ourpactjr;

import static com.calsato.ourpactjr.AppRunner.perform;
import static com.calsato.ourpactjr.AppRunner.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.provider.Settings;

import androidx.work.WorkManager;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HexFormat;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import app.logging.Logger;
import app.logging.LoggerFacade;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The self-update against the stub server's update file: packages built here (aapt) and signed
 * with keys made here (keytool, jarsigner), a newer one and ones that fail each check.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private static File dir;
    private static byte[] good;
    private static byte[] otherSigner;
    private static byte[] otherPackage;
    private static byte[] older;
    private static Signature testKey;
    private static Signature otherKey;

    private StubServer server;
    private MainActivity activity;
    private final List<String> logged = Collections.synchronizedList(new ArrayList<>());
    private Logger console;

    private static void run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).directory(dir).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        if (process.waitFor() != 0) throw new IllegalStateException(String.join(" ", command) + ": " + output);
    }

    /** A package of the given name and version code, signed by the given key's store. */
    private static byte[] apk(String name, String packageName, int versionCode, String key) throws Exception {
        File manifest = new File(new File(dir, name), "AndroidManifest.xml");
        manifest.getParentFile().mkdirs();
        Files.writeString(manifest.toPath(), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\""
                + packageName + "\" android:versionCode=\"" + versionCode + "\"><application/></manifest>");
        run("aapt", "package", "-f", "-M", manifest.getPath(), "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", name + ".apk");
        String bin = System.getProperty("java.home") + "/bin/";
        run(bin + "jarsigner", "-keystore", key + ".jks", "-storepass", "secret1", name + ".apk", key);
        return Files.readAllBytes(new File(dir, name + ".apk").toPath());
    }

    /** The signer of a package, as the package manager reports it. */
    private static Signature signer(String name) throws Exception {
        try (JarFile jar = new JarFile(new File(dir, name + ".apk"), true)) {
            for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                JarEntry entry = entries.nextElement();
                if (!entry.getName().equals("AndroidManifest.xml")) continue;
                try (InputStream in = jar.getInputStream(entry)) {
                    in.readAllBytes();
                }
                return new Signature(entry.getCodeSigners()[0].getSignerCertPath().getCertificates().get(0).getEncoded());
            }
        }
        throw new IllegalStateException("unsigned " + name);
    }

    @BeforeClass
    public static void buildPackages() throws Exception {
        dir = Files.createTempDirectory("update").toFile();
        String bin = System.getProperty("java.home") + "/bin/";
        for (String key : new String[] {"test", "other"}) {
            run(bin + "keytool", "-genkeypair", "-keystore", key + ".jks", "-storepass", "secret1", "-keypass", "secret1", "-alias", key,
                    "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=" + key, "-validity", "3650");
        }
        good = apk("good", "com.calsato.ourpactjr", 8000000, "test");
        otherSigner = apk("otherSigner", "com.calsato.ourpactjr", 8000000, "other");
        otherPackage = apk("otherPackage", "com.example.other", 8000000, "test");
        older = apk("older", "com.calsato.ourpactjr", 700, "test");
        testKey = signer("good");
        otherKey = signer("otherSigner");
    }

    @Before
    public void start() throws Exception {
        server = StubServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putString("api_base_url", server.baseUrl())
                .putString("update_base_url", server.baseUrl())
                .putString("update_signer_sha256", HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(testKey.toByteArray())))
                .commit();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6073");
        // The installed app carries the test key.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).signatures = new Signature[] {testKey};
        console = LoggerFacade.logger;
        Logger original = console;
        LoggerFacade.logger = (Logger) java.lang.reflect.Proxy.newProxyInstance(Logger.class.getClassLoader(), new Class[]{Logger.class}, (proxy, method, args) -> {
            if (args != null && args.length == 2 && args[1] instanceof Function0) logged.add(String.valueOf(((Function0<?>) args[1]).invoke()));
            return method.invoke(original, args);
        });
    }

    @After
    public void stop() {
        LoggerFacade.logger = console;
        server.stop();
    }

    /**
     * The stub server's update file names this package (its size as given) for version code
     * 7000000; the package manager parses the downloaded file as this package.
     */
    private void publish(byte[] apk, long size, String packageName, int versionCode, Signature signer) {
        server.putDownload("update.apk", apk);
        server.putDownload("update.json", ("{\"version\": \"8.0.0\", \"version_code\": 8000000, \"size\": " + size
                + ", \"download_url\": \"" + server.downloadUrl("update.apk") + "\", \"version_updates\": {\"7000000\": {\"download_url\": \""
                + server.downloadUrl("update.apk") + "\", \"size\": " + size + ", \"version\": \"8.0.0\", \"version_code\": 8000000, \"min_api_level\": 26}}}").getBytes());
        PackageInfo archive = new PackageInfo();
        archive.packageName = packageName;
        archive.setLongVersionCode(versionCode);
        archive.signatures = new Signature[] {signer};
        String path = new File(RuntimeEnvironment.getApplication().getCacheDir(), "update.apk").getAbsolutePath();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackageArchiveInfo(path, archive);
    }

    private void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) perform(activity, "wait:100");
        assertTrue(condition.getAsBoolean());
    }

    private void update() throws Exception {
        ((OurPactJrApplication) RuntimeEnvironment.getApplication()).component.updateManager().update();
    }

    private int sessions() {
        return RuntimeEnvironment.getApplication().getPackageManager().getPackageInstaller().getAllSessions().size();
    }

    @Test
    public void theUpdateCheckInstallsTheNewerPackage() throws Exception {
        publish(good, good.length, "com.calsato.ourpactjr", 8000000, testKey);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        perform(activity, "tap:OK");
        perform(activity, "tap:Yes");
        perform(activity, "type:email=parent@example.com");
        perform(activity, "type:password=Secret123");
        perform(activity, "tap:Sign in");
        waitFor(() -> texts(activity).contains("Emma"));
        perform(activity, "tap:Emma");
        waitFor(() -> !texts(activity).isEmpty() && texts(activity).get(0).equals("Emma"));
        // The dashboard's Home button queues the update check (UpdateWorker), which runs the
        // update; WorkManager's instance outlives the test's application in this JVM, so the test
        // runs the check itself.
        perform(activity, "tap:Home");
        assertEquals(1, WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("update_immediate").get().size());
        update();
        assertTrue(logged.contains("update committed"));
        assertTrue(logged.contains("version code checker: true"));
        assertTrue(logged.contains("downloaded update"));
        assertEquals(1, sessions());
    }

    @Test
    public void aPackageOfAnotherSignerIsRefused() throws Exception {
        publish(otherSigner, otherSigner.length, "com.calsato.ourpactjr", 8000000, otherKey);
        update();
        assertTrue(logged.contains("Update package is not signed by expected signature"));
        assertEquals(0, sessions());
    }

    @Test
    public void aPackageOfAnotherSizeIsRefused() throws Exception {
        publish(good, good.length + 1, "com.calsato.ourpactjr", 8000000, testKey);
        update();
        assertTrue(logged.contains("size of download was (" + good.length + ") and not (" + (good.length + 1) + ")"));
        assertTrue(logged.contains("Update package size (" + good.length + ") does not match expected size (" + (good.length + 1) + ")"));
        assertEquals(0, sessions());
    }

    @Test
    public void aPackageOfAnotherNameIsRefused() throws Exception {
        publish(otherPackage, otherPackage.length, "com.example.other", 8000000, testKey);
        update();
        assertTrue(logged.contains("Update package name does not match current package"));
        assertEquals(0, sessions());
    }

    @Test
    public void aPackageThatIsNotNewerIsRefused() throws Exception {
        publish(older, older.length, "com.calsato.ourpactjr", 700, testKey);
        update();
        assertTrue(logged.contains("Update package version code (700) is not greater than current package {700}"));
        assertEquals(0, sessions());
    }
}
