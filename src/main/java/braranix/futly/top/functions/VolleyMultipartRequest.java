/*
 * Builds a multipart/form-data body by hand. getBody writes one part for each text field from
 * getParams, then one for each file from getByteData, then the closing delimiter. Every delimiter
 * uses the boundary that getBodyContentType also names. The response is passed on unparsed, with
 * only its cache headers read, so callers decode response.data themselves, as the profile-photo
 * upload does with its JSON.
 */
package braranix.futly.top.functions;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;

/**
 * A multipart/form-data request. Subclasses give the text fields through getParams() and the files
 * through getByteData(); the listener receives the raw NetworkResponse.
 */
public class VolleyMultipartRequest extends Request<NetworkResponse> {

    private final String twoHyphens = "--";
    private final String lineEnd = "\r\n";
    /**
     * Each request object gets one boundary, taken from its creation time in milliseconds. The
     * header and every delimiter in the body use this same value, so they always match.
     */
    private final String boundary = "apiclient-" + System.currentTimeMillis();

    private final Response.Listener<NetworkResponse> mListener;

    public VolleyMultipartRequest(int method, String url,
                                  Response.Listener<NetworkResponse> listener,
                                  Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.mListener = listener;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);

        try {
            // Text parts come first, one for each map entry. Volley's default getParams returns
            // null, so a subclass that does not override it sends no text parts.
            Map<String, String> params = getParams();
            if (params != null && params.size() > 0) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    buildTextPart(dos, entry.getKey(), entry.getValue());
                }
            }

            Map<String, DataPart> data = getByteData();
            if (data != null && data.size() > 0) {
                for (Map.Entry<String, DataPart> entry : data.entrySet()) {
                    // The DataPart goes first and its map key second; the key becomes the form
                    // field name of the file part.
                    buildDataPart(dos, entry.getValue(), entry.getKey());
                }
            }

            // The closing delimiter adds two hyphens after the boundary. For the boundary
            // apiclient-<millis>, the body ends with --apiclient-<millis>--\r\n. A form with no
            // parts still gets this line.
            dos.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The files to send, keyed by form field name. None by default.
     */
    protected Map<String, DataPart> getByteData() throws AuthFailureError {
        // With null, getBody writes no file parts, only the text parts and the closing delimiter.
        return null;
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        try {
            // The result is a success unless reading the cache headers throws; the NetworkResponse
            // itself is handed over as it is.
            return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        // By default Volley delivers on the main thread, so listeners may update views directly.
        mListener.onResponse(response);
    }

    private void buildTextPart(DataOutputStream dataOutputStream, String parameterName, String parameterValue) throws IOException {
        dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd);
        dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"" + parameterName + "\"" + lineEnd);
        dataOutputStream.writeBytes("Content-Type: text/plain; charset=" + getParamsEncoding() + lineEnd);
        dataOutputStream.writeBytes(lineEnd);
        // A null value is sent as an empty part. The text is encoded in the request's params
        // encoding, which is UTF-8 unless overridden and is the same one named in the part header
        // above.
        dataOutputStream.write((parameterValue == null ? "" : parameterValue).getBytes(getParamsEncoding()));
        dataOutputStream.writeBytes(lineEnd);
    }

    private void buildDataPart(DataOutputStream dataOutputStream, DataPart dataFile, String inputName) throws IOException {
        dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd);
        dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"" + inputName + "\"; filename=\"" + dataFile.getFileName() + "\"" + lineEnd);
        dataOutputStream.writeBytes("Content-Type: " + dataFile.getType() + lineEnd);
        dataOutputStream.writeBytes(lineEnd);
        // The bytes are written as they are, with no transfer encoding.
        dataOutputStream.write(dataFile.getContent());
        dataOutputStream.writeBytes(lineEnd);
    }

    /**
     * One file of the form: its name and its bytes. The content type is guessed from the name.
     */
    public static class DataPart {
        private final String fileName;
        private final byte[] content;
        private final String type;

        public DataPart(String fileName, byte[] data) {
            this.fileName = fileName;
            this.content = data;
            // The name is lower-cased before the lookup, so an upper-case extension such as the
            // ".JPG" of the profile upload is matched like ".jpg". An unknown extension falls back
            // to application/octet-stream.
            String guessed = URLConnection.guessContentTypeFromName(fileName.toLowerCase());
            this.type = guessed != null ? guessed : "application/octet-stream";
        }

        public String getFileName() {
            return fileName;
        }

        public byte[] getContent() {
            return content;
        }

        public String getType() {
            return type;
        }
    }
}
