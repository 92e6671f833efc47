/*
 * Wraps HttpURLConnection to send JSON bodies to a scan service and returns the reply as a string.
 * Endpoint URLs are assembled from a scheme, a host and path pieces in static blocks; only scanUrl
 * can later be rebuilt, by switchServer or setServerHost, and only for packages listed in a
 * string-array resource. scanProduct and checkMachineModel2 go through sendHttpRequest, which
 * turns failures into strings, while checkPackageKey and postQuery go through
 * sendHttpRequestWithHeaders, which returns null or throws. Request bodies pull device and user
 * details from AppConfig static fields.
 */
package com.priberio.sdk.network;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.priberio.sdk.R;
import com.priberio.sdk.common.AppConfig;
import com.priberio.sdk.common.annotation.NotProguard;
import com.priberio.sdk.pojo.NewProduct;
import com.priberio.sdk.pojo.Product;
import com.priberio.sdk.util.LanguageUtils;
import com.priberio.sdk.util.log.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

@NotProguard
public final class HttpDataHleper {

	private static final String TAG = "HttpDataHleper";
	private static String checkUrl = "";
	private static String scanUrl = "";

	public static String incompatibleModelUrl = "";// 不兼容

	private static final String HTTP_SCHEME = "http://";

	private static final String PLUGINS_PATH = "/plugins/";
	private static final String CHECK_SDK_PATH = "checksdk";// 校验sdk
	private static final String SCAN_PATH = "scan";// 扫码查询

	private static final int SERVER_MAIN = 0;
	private static final int SERVER_BACKUP = 1;
	private static final int SERVER_TEST = 2;

	private static String mainHost = "s.scan-service.example/app";
	private static String backupHost = "t.scan-service.example:8081/app";
	private static String testHost = "192.168.1.119:8081";
	private static String stagingHost = "192.168.1.183:8081";
	/**
	 * Field initializers and the two static blocks run in textual order, so currentHost already
	 * holds mainHost when the URLs below are built.
	 */
	private static String currentHost = mainHost;
	static {
		// checkUrl and incompatibleModelUrl are fixed here; nothing later rebuilds them when the
		// host changes.
		checkUrl = HTTP_SCHEME + currentHost + PLUGINS_PATH + CHECK_SDK_PATH;
		scanUrl = HTTP_SCHEME + currentHost + PLUGINS_PATH + SCAN_PATH;
	}

	static {
		incompatibleModelUrl = HTTP_SCHEME + currentHost + PLUGINS_PATH + "/" + "ncompatibleModel/check";
	}

	/**
	 * 扫描产品
	 */
	public static String scanProduct(Product product) {
		NewProduct newProduct = new NewProduct();
		// Writes the "-1" default back into the shared AppConfig field, so later requests see it
		// too.
		if (AppConfig.userIdOrDefault == null  || AppConfig.userIdOrDefault.length() == 0) {
			AppConfig.userIdOrDefault = "-1";
		}
		newProduct.userid = AppConfig.userIdOrDefault;
		newProduct.lang = LanguageUtils.getLanguageMode(AppConfig.appContext);
		newProduct.scantype = product.scanMode;
		newProduct.code = product.id;
		newProduct.lon = product.location_x;
		newProduct.lat = product.location_y;
		newProduct.addr = product.location_adr;
		newProduct.timestamp = "" + System.currentTimeMillis();
		newProduct.suntechkey = product.suntechkey;
		newProduct.model = AppConfig.model;
		newProduct.brand = AppConfig.brand;
		// An empty model or imei is sent as the text "null"; brand is sent as it is.
		if (newProduct.model != null && newProduct.model.equals("")) {
			newProduct.model = "null";
		}
		newProduct.imei = AppConfig.imei;
		if (newProduct.imei != null && newProduct.imei.equals("")) {
			newProduct.imei = "null";
		}
		newProduct.counterfeit = product.counterfeit;
		newProduct.type = product.scanType;

		newProduct.osversion = AppConfig.osVersion;
		newProduct.ostype = "0";
		newProduct.packgename = AppConfig.packageName;
		String strJson = JSON.toJSONString(newProduct);
		Logger.debug(TAG, "64000000" + strJson);
		Logger.debug(TAG, "SCANQUERYHTTPURL = "+ scanUrl);
		// The reply may be the body, an HTTP status code as text or an "err: " message, following
		// sendHttpRequest's rules, so callers must tell these apart.
		String strResult = sendHttpRequest(scanUrl, strJson, null, "UTF-8","application/json", "application/json", null);
		Logger.debug(TAG, "strResult" + strResult);
		return strResult;
	}

	/**
	 * Reads in 1024-byte chunks until end of stream. An IOException mid-read is printed and
	 * swallowed, so whatever was read so far is returned. Bytes are decoded with the platform
	 * default charset, not the charset used for the request.
	 */
	private static String readStream(InputStream is) {
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len;
		try {
			while ((len = is.read(buffer)) != -1) {
				bo.write(buffer, 0, len);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return new String(bo.toByteArray());
	}

	/**
	 * check package name and priberio key
	 */
	public static String checkPackageKey(String packageName, String priberioKey) {
		// Either argument being null gives null without any request.
		if (packageName == null || priberioKey == null) {
			return null;
		}
		String strResult = null;
		try {
			JSONObject objData = new JSONObject();
			objData.put("packagename", packageName);
			objData.put("suntechkey", priberioKey);
			objData.put("ostype", "0");
			if (AppConfig.userIdOrDefault == null || AppConfig.userIdOrDefault.length() == 0) {
				AppConfig.userIdOrDefault = "-1";
			}
			objData.put("userid", AppConfig.userIdOrDefault);
			objData.put("addr", AppConfig.address);
			objData.put("timestamp", "" + System.currentTimeMillis());
			objData.put("imei", AppConfig.imei);
			objData.put("model", AppConfig.model);
			objData.put("osversion", AppConfig.osVersion);
			// Language comes from the default Locale here, whereas scanProduct uses LanguageUtils.
			objData.put("lang", Locale.getDefault().getLanguage());
			// -1 is the unknown-location marker and is sent as an empty string; any other value is
			// sent as a number.
			objData.put("lon", AppConfig.longitude == -1 ? "" : AppConfig.longitude);
			objData.put("lat", AppConfig.latitude == -1 ? "" : AppConfig.latitude);
			String strJson = objData.toString();
			Logger.debug(TAG, "url = " + checkUrl);
			Logger.debug(TAG, strJson);
			// Gives null for any non-200 reply; exceptions from the request are caught below, so a
			// network failure also leaves null.
			strResult = sendHttpRequestWithHeaders(checkUrl, strJson, null, RequestMethod.POST.name(),"UTF-8", "application/json");
			Logger.debug(TAG, strResult);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return strResult;
	}

	/**
	 * Posts brand, model and ostype as a Gson-built body to incompatibleModelUrl; the reply
	 * follows sendHttpRequest's conventions.
	 */
	public static String checkMachineModel2(String brand, String model, String ostype) {
		JsonObject json = new JsonObject();
		json.addProperty("brand", brand);
		json.addProperty("model", model);
		json.addProperty("ostype", ostype);
		String strJson = json.toString();
		Logger.debug(TAG, "checkMachineModel() url = " + incompatibleModelUrl + " params = " + strJson);
		String strResult = sendHttpRequest(incompatibleModelUrl, strJson, null, "UTF-8", "application/json", "application/json", null);
		Logger.debug(TAG, "checkMachineModel()  strResult = " + strResult);
		return strResult;
	}

	/**
	 * Always POSTs strJson and never passes an IOException to the caller: status 200 returns the
	 * body, any other status returns the code as text (for example "404"), and an IOException,
	 * malformed URL included, returns "err: " plus its message. Optional headers that are null or
	 * empty are not sent.
	 */
	public static String sendHttpRequest(String strUrlPath, String strJson,
										 String bodyLength, String charSetName, String contentType, String accept,
										 String authorization) {

		HttpURLConnection httpConn = null;
		OutputStreamWriter outputStreamWriter;
		String strResult = "";
		try {
			URL urlPath = new URL(strUrlPath);
			httpConn = (HttpURLConnection) urlPath.openConnection();

			// Only a 6-second connect timeout is set here; no read timeout is set.
			httpConn.setConnectTimeout(6000);

			httpConn.setDoInput(true);
			httpConn.setDoOutput(true);
			httpConn.setRequestMethod("POST");
			httpConn.setUseCaches(false);
			if (contentType != null
					&& contentType.length() > 0) {
				httpConn.setRequestProperty("Content-Type", contentType);
			}
			if (accept != null
					&& accept.length() > 0) {
				httpConn.setRequestProperty("Accept", accept);
			}
			if (authorization != null
					&& authorization.length() > 0) {
				httpConn.setRequestProperty("Authorization", authorization);
			}
			if (bodyLength != null
					&& bodyLength.length() > 0) {
				httpConn.setRequestProperty("Content-Length", bodyLength);
			}

			outputStreamWriter = new OutputStreamWriter(
					httpConn.getOutputStream(), charSetName);
			PrintWriter printWriter = new PrintWriter(outputStreamWriter);
			printWriter.write(strJson);
			printWriter.flush();
			// The body is fully written and the stream closed before getResponseCode, which waits
			// for the server's reply.
			printWriter.close();
			int responseCode = httpConn.getResponseCode();
			if (responseCode == HttpURLConnection.HTTP_OK) {
				InputStream inputStream = httpConn.getInputStream();
				try {
					strResult = readStream(inputStream);
				} finally {
					inputStream.close();
				}
			} else {
				Logger.debug(TAG, " response: " + responseCode);
				strResult = responseCode + "";
			}

		} catch (IOException e) {

			e.printStackTrace();
			String err = "";
			if (e.getMessage() != null) {
				err = e.getMessage();
			}
			Logger.debug(TAG, " IOException: " + err);
			strResult = "err: " + err;
		} finally {
			// Disconnect runs on every path, errors included.
			if (httpConn != null) {
				httpConn.disconnect();
			}
		}
		return strResult;
	}

	/**
	 * Sends pamardata with the given method and charset, with 30-second connect and read timeouts.
	 * Content-Type and Accept both take contentType; entries in headers are applied afterwards and
	 * so can replace them. Returns the body on status 200, null on any other status, and logs then
	 * rethrows any exception.
	 */
	public static String sendHttpRequestWithHeaders(String urlPath, String pamardata, Map<String, String> headers, String method, String charset, String contentType) throws IOException {
		HttpURLConnection connection = null;
		try {
			URL url = new URL(urlPath);
			connection = (HttpURLConnection) url.openConnection();
			connection.setConnectTimeout(30000);
			connection.setReadTimeout(30000);
			connection.setDoInput(true);
			connection.setDoOutput(true);
			connection.setRequestMethod(method);
			connection.setUseCaches(false);
			connection.setRequestProperty("Content-Type", contentType);
			connection.setRequestProperty("Accept", contentType);

			if (headers != null) {
				for (Map.Entry<String, String> headEntry : headers.entrySet()) {
					connection.setRequestProperty(headEntry.getKey(), headEntry.getValue());
				}
			}

			OutputStreamWriter outputStreamWriter =
					new OutputStreamWriter(connection.getOutputStream(), charset);
			PrintWriter printWriter = new PrintWriter(outputStreamWriter);
			printWriter.write(pamardata);
			printWriter.flush();
			printWriter.close();

			int responcode = connection.getResponseCode();

			Logger.debug(TAG, "strUrlPath = " + urlPath + "  服务器的响应码:"+responcode);

			if (responcode == 200) {
				InputStream inputStream = connection.getInputStream();
				try {
					return readStream(inputStream);
				} finally {
					inputStream.close();
				}
			}

		} catch (Exception e) {

			Logger.debug(TAG, "strUrlPath = " + urlPath + "  异常:" + e.toString());

			// Rethrowing the caught Exception fits the IOException throws clause because the try
			// body can only throw IOException or unchecked exceptions.
			throw e;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
		return null;
	}

	/**
	 * Returns false and changes nothing unless the app's package is listed. An unknown
	 * serverNumber keeps the current host but still rebuilds scanUrl and returns true.
	 */
	@NotProguard
	public static boolean switchServer(int serverNumber, Context context) {
		//判断包名是否允许使用本地host
		if(!isPackageAllowed(context)){
			return false;
		}

		switch (serverNumber) {
			case SERVER_MAIN:
				currentHost = mainHost;
				break;
			case SERVER_BACKUP:
				currentHost = testHost;
				break;
			case SERVER_TEST:
				currentHost = stagingHost;
				break;
			default:
				break;
		}
		scanUrl = HTTP_SCHEME + currentHost + PLUGINS_PATH + SCAN_PATH;
		return true;
	}

	//判断包名是否允许使用本地host
	@NotProguard
	private static boolean isPackageAllowed(Context context){
		//查看该包是否在apps_package_name中
		String current_package_name = context.getPackageName();
		// A null or empty package name gives false before the resource is read.
		if(current_package_name == null || current_package_name.equals("")){
			return false;
		}
		// Exact, case-sensitive match against each entry of the apps_package_name string array; no
		// match gives false.
		String array[] = context.getResources().getStringArray(R.array.apps_package_name);

		for(String package_name : array){
			if(package_name.equals(current_package_name)){
				return true;
			}
		}
		return false;
	}

	public static boolean isNotEmpty(String str) {
		if (str == null || str.length() <= 0) {
			return false;
		}
		return true;
	}

	@NotProguard
	public static boolean setServerHost(String serverHost, Context context) {
		//判断包名是否允许使用本地host
		if(!isPackageAllowed(context)){
			return false;
		}
		scanUrl = HTTP_SCHEME + serverHost + PLUGINS_PATH + SCAN_PATH;
		return true;
	}

	/**
	 * Posts an already-built JSON string to the current scanUrl; any exception or non-200 status
	 * gives null.
	 */
	public static String postQuery(String data) {
		String result = null;
		try {
			result = sendHttpRequestWithHeaders(scanUrl, data, null, RequestMethod.POST.name(),"UTF-8", "application/json");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * The constant's name() is passed as the HTTP method string.
	 */
	public enum RequestMethod {
		GET, POST
	}
}
