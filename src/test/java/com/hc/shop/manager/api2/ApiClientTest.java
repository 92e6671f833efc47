/*
 * Checks that the configured base URL is the test server's and that ApiClient reads its answers
 * into models. The first test posts the login form twice and expects isSuccess to follow the
 * server's verdict on the password. The second builds a Retrofit with NullSafeConverterFactory
 * ahead of Gson and checks that an empty body comes back as null while JSON still parses into a
 * User.
 */
package com.hc.shop.manager.api2;

import com.hc.shop.ShopTestBase;
import com.hc.shop.manager.util.ShopConstants;
import com.hc.shop.model.User;

import org.junit.Test;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The URL setting and ApiClient's converters, which every request of every job goes through. */
public class ApiClientTest extends ShopTestBase {
    @Test
    public void appApiTalksToTheConfiguredServerAndReadsItsModels() throws Exception {
        // Every request built from BASE_URL reaches the test server only if the two are equal.
        assertEquals(server.baseUrl(), ShopConstants.BASE_URL);
        Map<String, Object> form = new HashMap<>();
        form.put("loginName", "13800000000");
        form.put("pwd", "123456");
        User user = ApiClient.getAppApi().login(form).execute().body();
        assertTrue(user.isSuccess());
        form.put("pwd", "wrong");
        User refused = ApiClient.getAppApi().login(form).execute().body();
        assertFalse(refused.isSuccess());
    }

    @Test
    public void anEmptyBodyIsReadAsNullAndJsonAsTheModel() throws Exception {
        // Retrofit asks converter factories in the order they are added, so the null-safe one must
        // come before Gson to see empty bodies first.
        Converter<ResponseBody, User> converter = new Retrofit.Builder().baseUrl(ShopConstants.BASE_URL)
                .addConverterFactory(new ApiClient.NullSafeConverterFactory())
                .addConverterFactory(GsonConverterFactory.create()).build()
                .responseBodyConverter(User.class, new Annotation[0]);
        MediaType json = MediaType.get("application/json");
        assertNull(converter.convert(ResponseBody.create(json, "")));
        assertEquals("000000", converter.convert(ResponseBody.create(json, "{\"code\":\"000000\",\"rows\":[]}")).getCode());
    }
}
