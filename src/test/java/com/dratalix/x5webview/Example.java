/*
 * Drives the three jobs with JobsTest's fixtures and prints the results: location JSON, a WeChat
 * pay request, and a photo upload to a local mock server.
 */
package com.dratalix.x5webview;

import com.dratalix.x5webview.utils.MapUtils;
import com.dratalix.x5webview.utils.WxApiUtils;
import java.io.File;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs the library's three jobs as a caller does: mvn -q test -Dtest=Example -Dphoto=PATH */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        System.out.println("location: " + MapUtils.getLocationStr(JobsTest.location()));

        // The helper gets the application context before sendReq is tried, the same order the pay
        // test uses.
        WxApiUtils.getInstance().getWXAPI(RuntimeEnvironment.getApplication());
        System.out.println("pay request sent: " + WxApiUtils.getInstance().sendReq(JobsTest.payReq()));

        MockWebServer server = new MockWebServer();
        // The photo system property must be set; without it the path is null and the File
        // constructor throws NullPointerException.
        File photo = new File(System.getProperty("photo"));
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", photo.getName(),
                RequestBody.create(MediaType.parse("image/*"), photo));
        int status = JobsTest.uploadService(server).uploadPhoto(part).execute().code();
        RecordedRequest request = server.takeRequest();
        System.out.println("upload answered " + status + "; server received " + request.getPath() + ", "
                + request.getBodySize() + " bytes, " + request.getBody().readUtf8().split("\r\n")[1]);
        server.shutdown();
    }
}
