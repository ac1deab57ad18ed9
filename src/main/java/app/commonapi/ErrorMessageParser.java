package app.commonapi;

import androidx.lifecycle.t_2;

import com.peldevex.common.repo.api.BaseResponse;

import t7.Gson;

public class ErrorMessageParser {

    static {
        new t_2<>();
    }

    public final String extractMessage(String jsonString) {
        Gson gson = new Gson();
        BaseResponse baseResponse = gson.fromJson(jsonString, BaseResponse.class);
        return baseResponse.getMessage();
    }

}
