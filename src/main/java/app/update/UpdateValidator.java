/*
 * Decides whether a downloaded APK may be installed over the running app. isValidPackage reads
 * both the installed package and the archive. It then requires the same package name, a strictly
 * higher version code, a file length equal to the advertised size, and the expected signer hash
 * among both the archive's and the installed app's signers. getSigners and sha256Hex reduce each
 * signer to a lowercase hex SHA-256 for that comparison. Each rejection is logged through
 * LoggerFacade.wtf before returning false.
 */
package app.update;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import app.logging.LoggerFacade;
import model.UpdateInfo;
import shared.PairSwitchLambda;
import kotlin.collections.ArraysKt;

public final class UpdateValidator
{
   public final Context context;
   /**
    * Chosen once at construction and used only when reading the installed package.
    */
   public final int packageInfoFlags;
   // The expected signer's SHA-256; the "update_signer_sha256" setting replaces it (tests sign
   // with their own key).
   public final String signerHash;


   public UpdateValidator(Context context) {
      this.context = context;
      // GET_SIGNING_CERTIFICATES from API 28, GET_SIGNATURES before
      this.packageInfoFlags = Build.VERSION.SDK_INT >= 28 ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES;
      // The stored value must be 64 lowercase hex characters with no separators, or it can never
      // equal sha256Hex output.
      this.signerHash = context.getSharedPreferences("settings", 0).getString("update_signer_sha256", "c451a072ce46d8ea34867dc2f15d8f975322021084052f24512e8f6cdc214ce6");
   }

   public static String sha256Hex(Signature signature) throws NoSuchAlgorithmException {
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      byte[] digestBytes = digest.digest(signature.toByteArray());
      // A limit of -1 means no truncation, so all 32 digest bytes become 64 hex characters joined
      // with no separator.
      return ArraysKt.joinToString(digestBytes, "", "", "", -1, "...", HexFormatter.HEX_FORMATTER);
   }

   /**
    * From API 28 it prefers the current APK signers from signingInfo, and falls back to the legacy
    * signatures array when signingInfo or its signers are absent.
    */
   public static Signature[] getSigners(PackageInfo packageInfo) {
      Signature[] signers;
      if (Build.VERSION.SDK_INT >= 28) {
         SigningInfo signingInfo = packageInfo.signingInfo;
         signers = signingInfo != null ? signingInfo.getApkContentsSigners() : null;
         if (signers == null) {
            signers = packageInfo.signatures;
         }
      }
      else {
         signers = packageInfo.signatures;
      }

      return signers;
   }

   public final boolean isValidPackage(String filePath, UpdateInfo updateInfo)
         throws PackageManager.NameNotFoundException, NoSuchAlgorithmException {
      PackageInfo current = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), this.packageInfoFlags);
      // Flag 64 is GET_SIGNATURES; when signingInfo is not filled in for the archive, getSigners
      // uses its signatures array.
      PackageInfo archive = this.context.getPackageManager().getPackageArchiveInfo(filePath, 64);
      if (archive == null) {
         LoggerFacade.logger.wtf(null, UpdateStatus.PARSE_FAILED);
         return false;
      }
      if (!archive.packageName.equals(current.packageName)) {
         LoggerFacade.logger.wtf(null, UpdateStatus.NAME_MISMATCH);
         return false;
      }
      long archiveVersionCode = archive.getLongVersionCode();
      long installedVersionCode = current.getLongVersionCode();
      // Equal codes are rejected too: archive 7000000 against installed 7000000 fails, and only
      // 7000001 or higher passes.
      if (archiveVersionCode <= installedVersionCode) {
         VersionDowngradeMessage lambdaDownMessage = new VersionDowngradeMessage(archiveVersionCode, installedVersionCode);
         LoggerFacade.logger.wtf(null, lambdaDownMessage);
         return false;
      }
      File file = new File(filePath);
      if (updateInfo != null) {
         long length = file.length();
         Long size = updateInfo.size;
         // A null updateInfo or size, or any length difference, skips every signature check and
         // falls to the rejection at the end.
         if (size != null && length == size.longValue()) {
            Signature[] archiveSigners = getSigners(archive);
            Signature[] installedSigners = getSigners(current);
            if (archiveSigners.length == 0) {
               LoggerFacade.logger.wtf(null, UpdateStatus.UNSIGNED);
               return false;
            }
            // A differing signer count, or more than one signer, is only logged; neither rejects
            // the package, so the hash checks decide.
            if (archiveSigners.length != installedSigners.length) {
               LoggerFacade.logger.wtf(null, new PairSwitchLambda(archiveSigners, 27, installedSigners));
            }
            if (archiveSigners.length > 1) {
               LoggerFacade.logger.wtf(null, UpdateStatus.MULTIPLE_SIGNATURES);
            }

            ArrayList<String> archiveHashes = new ArrayList<>(archiveSigners.length);
            for (Signature signature : archiveSigners) {
               archiveHashes.add(sha256Hex(signature));
            }
            // One archive signer whose hash equals signerHash exactly is enough.
            if (!archiveHashes.contains(this.signerHash)) {
               LoggerFacade.logger.wtf(null, UpdateStatus.SIGNATURE_MISMATCH);
               return false;
            }
            ArrayList<String> installedHashes = new ArrayList<>(installedSigners.length);
            for (Signature signature : installedSigners) {
               installedHashes.add(sha256Hex(signature));
            }
            // The installed app must also carry the expected signer, so a build signed with
            // another key refuses updates even from the right signer.
            if (!installedHashes.contains(this.signerHash)) {
               LoggerFacade.logger.wtf(null, UpdateStatus.CURRENT_SIGNATURE_MISMATCH);
               return false;
            }
            return true;
         }
      }
      // Reached only when updateInfo or its size is null or the length differs; the message
      // receives the file and the info.
      LoggerFacade.logger.wtf(null, new PairSwitchLambda(file, 26, updateInfo));
      return false;
   }
}
