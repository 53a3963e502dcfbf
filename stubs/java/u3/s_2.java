// Stand-in for the transport's reply parser, over org.json.
package u3;
public class s_2 {
    public static m_2 a(java.io.Reader r) throws org.json.JSONException {
        return new m_2(new org.json.JSONObject(new java.util.Scanner(r).useDelimiter("\\A").next()).optLong("nextRequestWaitMillis"));
    }
}
