/*
 * Checks that three required parameters are present and non-empty, then answers with a success
 * envelope holding the whole map, or an error envelope built from the caught exception's code and
 * message. main prints the JSON for one passing call and one failing call.
 */
import com.brivitro.intl.common.constant.DtsParamCst;
import com.brivitro.intl.common.exception.BeanValidationException;
import com.brivitro.intl.common.exception.BusinessException;
import com.brivitro.intl.common.rest.ResponseEnvelope;
import com.brivitro.intl.common.rest.error.ResponseError;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.Map;
import org.springframework.validation.MapBindingResult;
import org.springframework.validation.ValidationUtils;

/**
 * Example caller: checks request parameters and answers with an envelope.
 */
public class Example {

    static ResponseEnvelope<?> handle(Map<String, String> params) {
        try {
            MapBindingResult errors = new MapBindingResult(params, "params");
            for (String key : new String[] {DtsParamCst.METHOD, DtsParamCst.TIMESTAMP, DtsParamCst.APP_CODE}) {
                // rejectIfEmpty flags a key whose map value is null or empty, so a missing key and
                // an empty string both fail.
                ValidationUtils.rejectIfEmpty(errors, key, "required");
            }
            // Every key is checked before throwing, so one exception carries all the rejected
            // fields together.
            if (errors.hasErrors()) {
                throw new BeanValidationException(errors);
            }
            return new ResponseEnvelope<>(params);
        } catch (BusinessException e) {
            return new ResponseEnvelope<>(new ResponseError(e.getCode(), e.getMessage()));
        }
    }

    public static void main(String[] args) throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        System.out.println(mapper.writeValueAsString(handle(Map.of("method", "get", "timestamp", "1", "appCode", "a"))));
        System.out.println(mapper.writeValueAsString(handle(Map.of("method", "get", "appCode", ""))));
    }
}
