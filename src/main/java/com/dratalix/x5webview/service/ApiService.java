/*
 * Retrofit interface that posts one multipart file part to the upload endpoint and gets the server
 * reply parsed as a Result.
 */
package com.dratalix.x5webview.service;

import com.dratalix.x5webview.model.Result;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {

    /**
     * 上传图片
     */
    @Multipart
    @POST("FileUpload/index")
    Call<Result> uploadPhoto(@Part MultipartBody.Part body );
}
