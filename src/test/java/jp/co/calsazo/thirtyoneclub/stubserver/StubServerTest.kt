package jp.co.calsazo.thirtyoneclub.stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL

/** The stand-in server over plain HTTP: log-in rules, tokens, and an SMS-verified registration. */
class StubServerTest {
    /**
     * Port 0 asks the system for any free port.
     */
    private val server = StubServer().also { it.start(0) }

    @After
    fun stop() = server.stop()

    private fun call(method: String, path: String, form: String? = null, token: String? = null): Pair<Int, JsonObject> {
        val c = URL(server.baseUrl + "api/1.0/" + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("X-Auth-Token", it) }
        // Setting doOutput makes the connection send a body; logout passes an empty form, which
        // still posts an empty body.
        form?.let { f -> c.doOutput = true; c.outputStream.use { it.write(f.toByteArray()) } }
        // HttpURLConnection throws from inputStream on an error status, so answers of 400 and
        // above are read from errorStream to reach their JSON.
        val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
        return c.responseCode to JsonParser.parseString(stream.reader().readText()).asJsonObject.getAsJsonObject("result")
    }

    @Test
    fun logInReadPointsAndRejectBadTokens() {
        val (code, error) = call("POST", "members/login", "email=taro%40example.com&password=wrong")
        assertEquals(400 to "error", code to error["status"].asString)
        val token = call("POST", "members/login", "email=taro%40example.com&password=taro1234").second["token"].asString
        val point = call("GET", "points/index", token = token).second.getAsJsonObject("user_point")
        assertEquals(300 to "シルバー", point["effective_point"].asInt to point["class_name"].asString)
        // An unknown token and then the logged-out token both get 401, so logout ends the token on
        // the server side.
        assertEquals(401, call("GET", "points/index", token = "stale").first)
        call("POST", "members/logout", "", token)
        assertEquals(401, call("GET", "points/index", token = token).first)
    }

    @Test
    fun registerWithSmsCode() {
        val who = "email=new%40example.com&cellphone=07011112222"
        call("POST", "members/smsSend", who)
        // A wrong code is refused with 400; smsCode reads the code the server issued for that
        // number, which the next call sends back.
        assertEquals(400, call("POST", "members/smsAuth", "$who&auth_code=x").first)
        call("POST", "members/smsAuth", "$who&auth_code=" + server.smsCode("07011112222"))
        // members/add answers with a token, which is used below to read the new member back.
        val (code, result) = call("POST", "members/add", "$who&password=secret1&birthdate=2000-01-02&gender_id=2&zipcode=1500001&magazine=1")
        assertEquals(200, code)
        assertEquals("new@example.com", call("GET", "members/view", token = result["token"].asString).second
            .getAsJsonObject("member")["email"].asString)
    }
}
