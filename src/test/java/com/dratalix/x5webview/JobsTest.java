/*
 * Tests the three library jobs under Robolectric: location to JSON, the WeChat pay request, and a
 * multipart photo upload against MockWebServer. The package-private fixtures below are shared with
 * Example, so changing their values changes what both print or assert.
 */
package com.dratalix.x5webview;

import static org.junit.Assert.*;

import com.amap.api.location.AMapLocation;
import com.dratalix.x5webview.constant.Constants;
import com.dratalix.x5webview.service.ApiService;
import com.dratalix.x5webview.utils.MapUtils;
import com.dratalix.x5webview.utils.WxApiUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelpay.PayReq;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    static AMapLocation location() {
        AMapLocation location = new AMapLocation("gps");
        location.setLongitude(121.47);
        location.setLatitude(31.23);
        location.setCity("Shanghai");
        return location;
    }

    static PayReq payReq() {
        PayReq req = new PayReq();
        req.appId = Constants.APP_ID;
        // Chained assignment sets all five fields to "1"; only appId and packageValue differ from
        // that.
        req.partnerId = req.prepayId = req.nonceStr = req.timeStamp = req.sign = "1";
        req.packageValue = "Sign=WXPay";
        return req;
    }

    static ApiService uploadService(MockWebServer server) {
        // The single queued "{}" answers exactly one call, and Gson turns it into an empty Result,
        // so body() is non-null.
        server.enqueue(new MockResponse().setBody("{}"));
        // Rooting the base URL at the mock server makes ApiService's relative path resolve
        // locally, seen as /FileUpload/index in the request line.
        return new Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
    }

    @Test
    public void locationJsonByErrorCode() {
        AMapLocation location = location();
        JsonObject json = JsonParser.parseString(MapUtils.getLocationStr(location)).getAsJsonObject();
        assertEquals(121.47, json.get("longitude").getAsDouble(), 0);
        assertEquals("Shanghai", json.get("city").getAsString());

        // With error code 12, getLocationStr still returns JSON, but latitude becomes an empty
        // string and city is left out.
        location.setErrorCode(12);
        json = JsonParser.parseString(MapUtils.getLocationStr(location)).getAsJsonObject();
        assertEquals("", json.get("latitude").getAsString());
        assertFalse(json.has("city"));

        // A null location yields null rather than JSON.
        assertNull(MapUtils.getLocationStr(null));
    }

    @Test
    public void payRequestIsRefusedWithoutWeChat() {
        WxApiUtils wx = WxApiUtils.getInstance();
        // assertSame shows the instance caches its API object: a later call with a null context
        // returns the first one.
        assertSame(wx.getWXAPI(RuntimeEnvironment.getApplication()), wx.getWXAPI(null));
        // No WeChat app exists in the Robolectric environment, so sendReq must report false.
        assertFalse(wx.sendReq(payReq()));
    }

    @Test
    public void photoIsPostedAsMultipart() throws Exception {
        MockWebServer server = new MockWebServer();
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "a.jpg",
                RequestBody.create(MediaType.parse("image/jpeg"), "JPEGDATA"));
        assertNotNull(uploadService(server).uploadPhoto(part).execute().body());
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /FileUpload/index HTTP/1.1", request.getRequestLine());
        String body = request.getBody().readUtf8();
        assertTrue(body.contains("name=\"file\"; filename=\"a.jpg\""));
        assertTrue(body.contains("JPEGDATA"));
        server.shutdown();
    }
}
