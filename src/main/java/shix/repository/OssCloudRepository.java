package shix.repository;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.ListObjectsRequest;
import com.alibaba.sdk.android.oss.model.ListObjectsResult;
import com.alibaba.sdk.android.oss.model.OSSObjectSummary;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import shix.http.model.response.NetworkStsModel;
import shix.v365cam.pp.feature.cloud.ItemCloudEventModel;
import shix.v365cam.pp.feature.cloud.ItemCloudVideoModel;

/**
 * A device's cloud photos and recordings on OSS, read with the STS credentials from
 * HttpRepository.getSts. Objects lie under <did>/<keyB>/photos/<yyyyMMdd>/<name>.jpg and
 * <did>/<keyB>/records/<date>/<name>.h264. Every call runs and delivers on an io thread.
 */
public class OssCloudRepository {

    private static OssCloudRepository instance;

    private final NetworkStsModel sts;
    private final OSSClient oss;

    private OssCloudRepository(Context context, NetworkStsModel sts) {
        this.sts = sts;
        OSSFederationToken token = new OSSFederationToken(sts.accessKeyId, sts.accessKeySecret, sts.securityToken, sts.expiration);
        oss = new OSSClient(context, sts.endpoint, new OSSStsTokenCredentialProvider(token));
    }

    /**
     * The client is kept while the same credentials are passed in, and made anew for others.
     */
    public static synchronized OssCloudRepository getInstance(Context context, NetworkStsModel sts) {
        if (instance == null || instance.sts != sts) {
            instance = new OssCloudRepository(context, sts);
        }
        return instance;
    }

    /**
     * Date folders under parent (e.g. "20240501"), oldest first.
     */
    public Single<List<String>> listPhotoDirectories(String parent) {
        return Single.fromCallable(() -> listDirectories(parent)).subscribeOn(Schedulers.io());
    }

    public Single<List<String>> listVideoDirectories(String parent) {
        return Single.fromCallable(() -> listDirectories(parent)).subscribeOn(Schedulers.io());
    }

    /**
     * The event photos of one date. Each is shown through a URL signed for one hour.
     */
    public Single<ArrayList<ItemCloudEventModel>> listEventFilesInDirectory(String parent, String did, String date) {
        return Single.fromCallable(() -> {
            ArrayList<ItemCloudEventModel> items = new ArrayList<>();
            for (String key : list(parent + date + "/", false)) {
                items.add(new ItemCloudEventModel(did, oss.presignConstrainedObjectURL(sts.bucket, key, 3600), key));
            }
            return items;
        }).subscribeOn(Schedulers.io());
    }

    public Single<ArrayList<ItemCloudVideoModel>> listVideoFilesInDirectory(String parent, String did, String date) {
        return Single.fromCallable(() -> {
            ArrayList<ItemCloudVideoModel> items = new ArrayList<>();
            for (String key : list(parent + date + "/", false)) {
                items.add(new ItemCloudVideoModel(did, key));
            }
            return items;
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Saves the object to localPath. Emits the percentage as it grows, then one completed
     * Progress that tells whether the file was saved.
     */
    public Observable<Progress> downloadFileWithProgress(String objKey, String localPath) {
        return Observable.<Progress>create(emitter -> {
            File file = new File(localPath);
            file.getParentFile().mkdirs();
            try {
                GetObjectResult result = oss.getObject(new GetObjectRequest(sts.bucket, objKey));
                long total = result.getContentLength();
                long done = 0;
                int percent = -1;
                try (InputStream in = result.getObjectContent(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        if ((int) (done * 100 / total) != percent) {
                            percent = (int) (done * 100 / total);
                            emitter.onNext(new Progress(false, false, percent));
                        }
                    }
                }
                emitter.onNext(new Progress(true, true, 100));
            } catch (ClientException | ServiceException | IOException e) {
                emitter.onNext(new Progress(true, false, 0));
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
    }

    private List<String> listDirectories(String parent) throws ClientException, ServiceException {
        List<String> names = new ArrayList<>();
        for (String prefix : list(parent, true)) {
            names.add(prefix.substring(parent.length(), prefix.length() - 1));
        }
        return names;
    }

    /**
     * One level below prefix, all pages: the folder prefixes when folders is set, otherwise the
     * object keys (folder marker objects left out).
     */
    private List<String> list(String prefix, boolean folders) throws ClientException, ServiceException {
        List<String> names = new ArrayList<>();
        ListObjectsRequest request = new ListObjectsRequest(sts.bucket);
        request.setPrefix(prefix);
        request.setDelimiter("/");
        request.setMaxKeys(1000);
        ListObjectsResult result;
        do {
            result = oss.listObjects(request);
            if (folders) {
                names.addAll(result.getCommonPrefixes());
            } else {
                for (OSSObjectSummary summary : result.getObjectSummaries()) {
                    if (!summary.getKey().endsWith("/")) {
                        names.add(summary.getKey());
                    }
                }
            }
            request.setMarker(result.getNextMarker());
        } while (result.isTruncated());
        return names;
    }

    /**
     * One step of a download: progress in percent; the last one has completed set and tells
     * success.
     */
    public static class Progress {
        public final boolean completed;
        public final boolean success;
        public final int progress;

        Progress(boolean completed, boolean success, int progress) {
            this.completed = completed;
            this.success = success;
            this.progress = progress;
        }
    }
}
