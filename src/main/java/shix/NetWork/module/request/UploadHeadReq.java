/*
 * Carries the one file that BasicModule.fileUpload sends as the multipart part named file.
 */
package shix.NetWork.module.request;

import java.io.File;

/**
 * The avatar picture to upload.
 */
public class UploadHeadReq {
    private File file;

    public UploadHeadReq(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
