package com.dratalix.x5webview.model;

/** The answer to ApiService.uploadPhoto. */
public class Result {
}
