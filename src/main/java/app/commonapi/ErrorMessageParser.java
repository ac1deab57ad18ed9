package app.commonapi;

import androidx.lifecycle.MutableLiveData;

import com.peldevex.common.repo.api.BaseResponse;

import com.google.gson.Gson;

public class ErrorMessageParser {

    static {
        new MutableLiveData<>();
    }

    public final String extractMessage(String jsonString) {
        Gson gson = new Gson();
        BaseResponse baseResponse = gson.fromJson(jsonString, BaseResponse.class);
        // A reply without a message gets the generic error text, so that every caller reports it.
        String message = baseResponse.getMessage();
        return message != null ? message : "Something went wrong. Please try again later";
    }

}
