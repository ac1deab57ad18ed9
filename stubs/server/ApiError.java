// Stand-in of the app's servers: an error answer, sent as BaseResponse{statusCode, data: null, message}
// with the same HTTP status (or, for the version check's 426, with the data given).
package server;

import com.google.gson.JsonElement;

final class ApiError extends RuntimeException {
    final int status;
    final JsonElement data;

    ApiError(int status, String message) {
        this(status, message, null);
    }

    ApiError(int status, String message, JsonElement data) {
        super(message);
        this.status = status;
        this.data = data;
    }
}
