package usecase;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;
import android.util.SparseArray;

import account.api.AccountApi;

import app.account.ChildIdentity;
import app.crypto.CryptoProviders;
import app.crypto.GcmCipher;
import app.dao.NetworkClient;
import app.data.store.AccountStore;
import app.dispatch2.StateHolder;
import app.logging.LoggerFacade;
import app.wordsearch.Trigger;

import com.calsato.shared.data.network.account.LookUpKeyResponse;
import com.calsato.shared.data.network.model.AccountKeyPair;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;

import app.model.ReviewStatus;

import com.calsato.shared.data.network.model.config.Analysis;
import com.calsato.shared.data.network.model.vew.AnalysisSeed;
import com.calsato.shared.data.network.model.vew.Category;
import com.calsato.shared.data.network.model.vew.OcrSummary;
import com.calsato.shared.data.network.vew.AnalysisMetadataUpdate;
import com.calsato.shared.data.network.vew.GetUploadUrlsRequest;
import com.calsato.shared.data.network.vew.GetUploadUrlsResponse;
import com.calsato.shared.data.network.vew.PutAnalysisRequest;
import com.calsato.shared.data.network.vew.VewApi;

import data.remote.UploadClient;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import network.CallExecutor;

import okhttp3.HttpUrl;

/**
 * A vew (a view of what is on the phone's screen), asked for at requestTs by requestedBy: the
 * realtime "vew now" message's handler (HandleMessageAction) and the automated monitor
 * (AutomatedViewSource) call save. Missing from the tree and written from those two callers, in
 * its plainest form: the capture, its text (Play services' text recogniser; when the recogniser
 * is not operational the capture has no text), the word search over that text (StateHolder kind
 * 11), then the capture, encrypted for the account's key pair (AccountApi.lookUpKey: a new AES key
 * per capture, GcmCipher, the AES key wrapped with the account's RSA public key on the SpongyCastle
 * provider), uploaded with a signed PUT (UploadClient) at the address that the service hands out
 * for the sample (VewApi.getUploadUrls), then the sample's analysis (VewApi.putAnalysis: the OCR
 * with the categories and words that the search found). Returns the word search's result.
 * Guessed where the tree holds nothing: the capture of the screen itself (a device feature: a
 * blank capture of the display's size; no thumbnail is made, so the group's "thumb" addresses stay
 * unused) and the upload's headers (the wrapped key, the IV and the key's id).
 */
public final class SaveVewUseCase {
    public final Context context;
    public final AccountStore identityProvider;
    public final StateHolder wordSearch;
    public final NetworkClient accountClient;
    public final UploadClient uploadClient;
    public final HttpUrl baseUrl;
    /** The vew's calls (VewApi): the upload addresses and the analysis. */
    public final NetworkClient vewClient;

    public SaveVewUseCase(Context context, AccountStore identityProvider, StateHolder wordSearch, NetworkClient accountClient,
            UploadClient uploadClient, HttpUrl baseUrl, NetworkClient vewClient) {
        this.vewClient = vewClient;
        this.context = context;
        this.identityProvider = identityProvider;
        this.wordSearch = wordSearch;
        this.accountClient = accountClient;
        this.uploadClient = uploadClient;
        this.baseUrl = baseUrl;
    }

    public final Trigger save(long requestTs, String requestedBy) {
        LoggerFacade.logger.debug(null, () -> "vew requested at " + requestTs + " by " + requestedBy);
        if (!(identityProvider.loadIdentity() instanceof ChildIdentity)) {
            LoggerFacade.logger.warning(null, () -> "no vew without a child identity");
            return null;
        }
        ChildIdentity child = (ChildIdentity) identityProvider.loadIdentity();
        Bitmap capture = capture();
        Trigger trigger = wordSearch.searchWords(recognize(capture));
        HashMap categories = new HashMap();
        if (trigger.match != null) {
            wordSearch.groupByCategory(categories, trigger.match);
        }
        LoggerFacade.logger.debug(null, () -> "vew word search: " + trigger + ", categories " + categories);
        try {
            AccountKeyPair keys = ((LookUpKeyResponse) ((CallExecutor) accountClient.executor)
                    .execute(((AccountApi) accountClient.api).lookUpKey())).accountKeyPair;
            if (keys == null) {
                LoggerFacade.logger.warning(null, () -> "no account key: vew not uploaded");
                return trigger;
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            capture.compress(Bitmap.CompressFormat.PNG, 100, png);
            // The service hands out the sample's id and its upload address for the request's time.
            CallExecutor executor = (CallExecutor) vewClient.executor;
            VewApi vew = (VewApi) vewClient.api;
            GetUploadUrlsResponse urls = (GetUploadUrlsResponse) executor.execute(
                    vew.getUploadUrls(child.deviceId, new GetUploadUrlsRequest(java.util.List.of(requestTs))));
            String sampleId = urls.sampleIds.get(0);
            upload(urls.putUrls.get(sampleId).sampleUrlInfo.get(0).url, keys, png.toByteArray());
            // Then the sample's analysis: the text recognition, with the categories it found.
            java.util.List summaries = new java.util.ArrayList();
            for (Object entry : categories.entrySet()) {
                Map.Entry category = (Map.Entry) entry;
                summaries.add(new OcrSummary(Category.valueOf(((Enum) category.getKey()).name()), new java.util.ArrayList((java.util.Collection) category.getValue())));
            }
            executor.execute(vew.putAnalysis(child.deviceId, new PutAnalysisRequest(sampleId, !summaries.isEmpty(),
                    new AnalysisSeed(Analysis.OCR, summaries.isEmpty() ? ReviewStatus.NOT_REQUIRED : ReviewStatus.INCOMPLETE),
                    new AnalysisMetadataUpdate(summaries))));
        } catch (Exception e) {
            LoggerFacade.logger.warning(e, () -> "vew upload failed");
        }
        return trigger;
    }

    /** The screen's capture: the tree holds no code for it (see the class comment). */
    public final Bitmap capture() {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
    }

    /** The capture's text, its blocks one a line; empty when the recogniser is not operational. */
    public final String recognize(Bitmap capture) {
        TextRecognizer recognizer = new TextRecognizer.Builder(context).build();
        try {
            if (!recognizer.isOperational()) {
                LoggerFacade.logger.warning(null, () -> "text recognizer not operational");
                return "";
            }
            SparseArray<TextBlock> blocks = recognizer.detect(new Frame.Builder().setBitmap(capture).build());
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < blocks.size(); i++) {
                if (text.length() != 0) {
                    text.append("\n");
                }
                text.append(blocks.valueAt(i).getValue());
            }
            return text.toString();
        } finally {
            recognizer.release();
        }
    }

    /** Encrypts the bytes for the key pair and puts them at the upload address. */
    public final long upload(String address, AccountKeyPair keys, byte[] bytes) throws Exception {
        String provider = (String) CryptoProviders.providerInit.getValue();
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256);
        SecretKey key = generator.generateKey();
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        byte[] encrypted = GcmCipher.newEncryptCipher(iv, key).doFinal(bytes);
        PublicKey publicKey = KeyFactory.getInstance("RSA", provider)
                .generatePublic(new X509EncodedKeySpec(Base64.decode(keys.getPublicKey(), Base64.DEFAULT)));
        Cipher wrap = Cipher.getInstance("RSA/NONE/OAEPWithSHA256AndMGF1Padding", provider);
        wrap.init(Cipher.ENCRYPT_MODE, publicKey);
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("x-amz-meta-key-id", keys.getKeyId());
        headers.put("x-amz-meta-key", Base64.encodeToString(wrap.doFinal(key.getEncoded()), Base64.NO_WRAP));
        headers.put("x-amz-meta-iv", Base64.encodeToString(iv, Base64.NO_WRAP));
        return uploadClient.uploadBytes(address, headers, encrypted);
    }
}
