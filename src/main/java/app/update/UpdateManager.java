/*
 * Runs one self-update pass. It fetches the update config, picks the entry for one version code,
 * and checks that entry's minimum API level and version code. If an update is needed, it reuses or
 * downloads an APK into the cache, checks it with UpdateValidator, and streams it into a
 * PackageInstaller session. Progress goes to LoggerFacade as UpdateStatus constants or message
 * lambdas. The download and file copies block the calling thread, and checked exceptions from
 * package lookup, I/O and hashing propagate to the caller.
 */
package app.update;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Build;

import com.calsato.shared.data.network.model.update.UpdateConfig;
import com.calsato.shared.data.network.model.update.VersionUpdate;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

import api.HttpClient;
import app.dao.NetworkClient;
import app.logging.LoggerFacade;
import network.CallExecutor;
import data.remote.SettingsHolder;
import androidx.core.content.ContextCompat;
import retrofit2.Call;
import dispatch.SwitchLambda;
import download.DownloadResultSupplier;
import model.UpdateInfo;
import kotlin.collections.MapsKt;
import kotlin.io.ByteStreamsKt;

public final class UpdateManager {
   public final SettingsHolder updateApi;
   public final Downloader downloader;
   public final UpdateValidator validator;
   public final PackageInstallerHelper installer;
   /**
    * A fixed cache path, so a file downloaded by an earlier pass can be found and reused.
    */
   public final String apkPath;

   public UpdateManager(Context context, SettingsHolder updateApi, Downloader downloader, UpdateValidator
         validator, PackageInstallerHelper installer) {
      this.updateApi = updateApi;
      this.downloader = downloader;
      this.validator = validator;
      this.installer = installer;
      this.apkPath = (new File(context.getCacheDir(), "update.apk")).getAbsolutePath();
   }

   public final void update() throws PackageManager.NameNotFoundException, IOException, NoSuchAlgorithmException {
      LoggerFacade.logger.debug(null, UpdateStatus.CHECKING);
      NetworkClient services = this.updateApi.client;
      // The request is built by HttpClient and run through CallExecutor.execute, which returns the
      // parsed config used below.
      Call<UpdateConfig> call = ((HttpClient) services.api).getUpdateConfig("https://updates.example/downloads/update.json");
      UpdateConfig config = (UpdateConfig) ((CallExecutor) services.executor).execute(call);
      config.getVersionName();
      config.getVersionCodeValue();
      config.getSizeValue();
      config.getDownloadUrlString();
      Map versionUpdates = config.getVersionUpdateMap();
      // Rebuilds the version map with UpdateInfo values under the same keys, in the config's
      // iteration order; mapCapacity sizes it to avoid rehashing.
      LinkedHashMap<Object, UpdateInfo> updates = new LinkedHashMap<>(MapsKt.mapCapacity(versionUpdates.size()));
      for (Object item : versionUpdates.entrySet()) {
         Map.Entry entry = (Map.Entry) item;
         VersionUpdate value = (VersionUpdate) entry.getValue();
         updates.put(entry.getKey(), new UpdateInfo(value.getDownloadUrl(), value.getSize(), value.getVersion(),
               value.getVersionCode(), value.getMinApiLevel(), value.getFutureKey()));
      }

      // the entry published for version code 7000000
      Long versionKey = null;
      // A linear search comparing each key's long value; the first match is used, otherwise update
      // stays null.
      for (Object key : updates.keySet()) {
         if (((Number) key).longValue() == 7000000) {
            versionKey = (Long) key;
            break;
         }
      }
      UpdateInfo update = versionKey != null ? updates.get(versionKey) : null;

      int sdkInt = Build.VERSION.SDK_INT;
      LoggerFacade.logger.debug(null, new SwitchLambda(24, update));
      if (update != null) {
         Number minApiLevel = update.minApiLevel;
         // A null minApiLevel means no restriction; a higher level only logs, and the pass then
         // ends as no update required.
         if (minApiLevel != null && minApiLevel.intValue() > sdkInt) {
            LoggerFacade.logger.debug(null, UpdateStatus.API_TOO_HIGH);
         } else {
            String downloadUrl = update.downloadUrl;
            if (downloadUrl != null && downloadUrl.length() != 0) {
               Context context = this.validator.context;
               // Flag 128 is GET_META_DATA; only the installed version code is read from this
               // info.
               long currentVersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 128).getLongVersionCode();
               Number versionCode = update.versionCode;
               if (versionCode != null) {
                  // The entry's versionCode acts as the required minimum. Installed 7000000
                  // against 7000001 triggers an update, but against 7000000 it does not. A null
                  // versionCode ends as no update required.
                  int minVersionCode = versionCode.intValue();
                  LoggerFacade.logger.debug(null, new VersionCheckMessage(minVersionCode, currentVersionCode));
                  if (currentVersionCode < minVersionCode) {
                     LoggerFacade.logger.debug(null, UpdateStatus.UPDATE_REQUIRED);
                     String filePath = this.apkPath;
                     File file = new File(filePath);
                     boolean exists = file.exists();
                     Long size = update.size;
                     UpdateStatus downloadStatus;
                     // A cached APK is reused only if it exists, its length equals the advertised
                     // size, and it passes validation; a null size always forces a new download.
                     if (exists && size != null && file.length() == size.longValue()
                           && this.validator.isValidPackage(filePath, update)) {
                        downloadStatus = UpdateStatus.APK_FOUND;
                     } else {
                        // Deletes any earlier file before downloading, and logs DELETED_OLD only
                        // when one existed.
                        File oldFile = new File(filePath);
                        if (oldFile.exists()) {
                           oldFile.delete();
                           LoggerFacade.logger.debug(null, UpdateStatus.DELETED_OLD);
                        }
                        LoggerFacade.logger.debug(null, UpdateStatus.DOWNLOADING);
                        long copied;
                        // Both streams close even if the copy throws; the IOException then
                        // propagates, and no install is attempted.
                        try (InputStream input = new URL(downloadUrl).openStream();
                             FileOutputStream output = new FileOutputStream(new File(filePath))) {
                           copied = ByteStreamsKt.copyTo(input, output, 8192);
                        }
                        // A size mismatch is only a warning here. The validation below rejects the
                        // file anyway, because isValidPackage requires the file length to equal
                        // size.
                        if (size == null || copied != size.longValue()) {
                           LoggerFacade.logger.warning(null, new DownloadResultSupplier(copied, update));
                        }
                        downloadStatus = UpdateStatus.DOWNLOADED;
                     }
                     LoggerFacade.logger.debug(null, downloadStatus);
                     // Runs on both branches, so a reused APK is checked twice. A rejected file
                     // stays on disk and is deleted by the next pass that reaches the cache check.
                     if (!this.validator.isValidPackage(filePath, update)) {
                        LoggerFacade.logger.wtf(null, UpdateStatus.INVALID_APK);
                        return;
                     }
                     LoggerFacade.logger.debug(null, UpdateStatus.INSTALLING);
                     Context installContext = this.installer.context;
                     PackageInstaller packageInstaller = installContext.getPackageManager().getPackageInstaller();
                     // A full-install session: createSession returns an id, which openSession
                     // turns into a writable session.
                     PackageInstaller.Session session = packageInstaller.openSession(
                           packageInstaller.createSession(new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)));
                     try (FileInputStream input = new FileInputStream(new File(filePath));
                          OutputStream output = session.openWrite("Client Update", 0L, input.available())) {
                        ByteStreamsKt.copyTo(input, output, 8192);
                        // fsync flushes the written bytes into the session before the stream
                        // closes and the session is committed.
                        session.fsync(output);
                     }
                     // The result intent is limited to this package and marked mutable, so the
                     // installer can add its status extras.
                     PendingIntent broadcast = PendingIntent.getBroadcast(installContext, 1337111117,
                           new Intent("replacement").setPackage(installContext.getPackageName()),
                           PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                     // Registered before commit so that the status broadcast, which carries the
                     // same action, reaches a mode 0 receiver.
                     ContextCompat.registerReceiver(installContext, new InstallResultReceiver(0),
                           new IntentFilter("replacement"), ContextCompat.RECEIVER_NOT_EXPORTED);
                     session.commit(broadcast.getIntentSender());
                     session.close();
                     // Commit only hands the session to the installer; the outcome arrives later
                     // through the receiver.
                     LoggerFacade.logger.debug(null, UpdateStatus.COMMITTED);
                     return;
                  }
               }
            } else {
               LoggerFacade.logger.debug(null, UpdateStatus.EMPTY_URL);
            }
         }
      }
      // Reached on every path that does not throw, except an invalid APK and a committed install.
      LoggerFacade.logger.info(null, UpdateStatus.NO_UPDATE_REQUIRED);
   }
}
