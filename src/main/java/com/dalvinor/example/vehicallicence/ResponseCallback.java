/*
 * ApiCallback delivers a response body to onSuccess and a failure message to onError.
 */
package com.dalvinor.example.vehicallicence;

public interface ResponseCallback {
   void onSuccess(Object data);
   void onError(Object error);
}
