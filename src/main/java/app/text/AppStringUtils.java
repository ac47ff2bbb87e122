package app.text;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.log.AppLog;

import com.alibaba.fastjson.asm.MethodWriter;
import com.alibaba.fastjson.parser.JSONLexerBase;
import com.alibaba.fastjson.parser.JSONScanner;
import com.alibaba.fastjson.parser.deserializer.ASMDeserializerFactory;
import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.exoplayer2.util.Log;
import com.google.gson.Gson;
import com.obs.services.internal.ObsHeaders;
import com.obs.services.internal.V2Headers;
import com.obs.services.internal.handler.XmlResponsesSaxParser;
import com.obs.services.internal.io.HttpMethodReleaseInputStream;
import com.obs.services.model.BaseBucketRequest;
import com.obs.services.model.SpecialParamEnum;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.event.fresh_data.FreshEvent;
import com.gallatix.ubanquan.local_bean.preview.PreviewInfoEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.QuestionAnswerEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.QuestionItemEntity;
import com.umeng.commonsdk.debug.UMLogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Strings 工具类
 */

public class AppStringUtils {

/**
 * size is only the builder's initial capacity, and longer text still grows it. A negative size
 * throws NegativeArraySizeException.
 */
public static String buildStringWithInts(int size, String s1, int i1) { return (new StringBuilder(size)).append(s1).append(i1).toString(); }


public static String buildStringOfThree(int size, String s1, String s2, String s3){
return new StringBuilder(size).append(s1).append(s2).append(s3).toString();
}


public static BitmapRequestBuilder loadBitmap(Context context, String url) {
return Glide.with(context).load(url).asBitmap().dontAnimate();
}


public static StringBuilder buildFourStrings(int size, String s1, String s2, String s3, String s4){
return new StringBuilder(size).append(s1).append(s2).append(s3).append(s4);
}


public static void appendWithChar(StringBuilder buffer, String s1, char prop, String s2){
    buffer.append(s1);
    buffer.append(prop);
    buffer.append(s2);
}


public static String concatStringInt(String prefix, int i){
return new StringBuilder(prefix).append(i).toString();
}


public static BitmapRequestBuilder loadBitmap(BaseApplication mContext, String imgUrl) {

return Glide.with(mContext).load(imgUrl).asBitmap().dontAnimate();
}


public static Object xmlSaxParse(Response response, XmlResponsesSaxParser parser, Class clazz, boolean handleAccessControl){
return parser.parse(new HttpMethodReleaseInputStream(response), clazz, handleAccessControl);
}


public static StringBuilder concatTwo(String str1, String str2){
return new StringBuilder().append(str1).append(str2);
}


public static StringBuilder concatThree(String str1, String str2, String str3){
return new StringBuilder().append(str1).append(str2).append(str3);
}


public static void appendFourStrings(StringBuilder buffer, String s1, String s2, String s3, String s4){
buffer.append(s1);
buffer.append(s2);
buffer.append(s3);
buffer.append(s4);
}


/**
 * The sum and product wrap on int overflow instead of failing.
 */
public static int hashCodeScaled(String s, int value, int multiplier){
return (s.hashCode() + value) * multiplier;
}


public static StringBuilder buildStringIntString(String prefix, int mid, String suffix){
return new StringBuilder().append(prefix).append(mid).append(suffix);
}


/**
 * The returned builder holds only suffix. The map write is a side effect, and key and value are
 * not appended.
 */
public static StringBuilder putAndAppend(HashMap map, String key, String value, String suffix){
map.put(key, value);
return new StringBuilder().append(suffix);
}


/**
 * Reads the lexer at the absolute index start + length + relativePos; for example, 10 + 3 + 1 =
 * 14.
 */
public static char charAtLexer(int start, int length, int relativePos, JSONLexerBase lexer){
return lexer.charAt(start + length + relativePos);
}


/**
 * Mutates the caller's buffer and returns its whole content, not just the appended text. The other
 * append methods that return String work the same way.
 */
public static String appendTwoStrings(StringBuilder buffer, String tag, String message){
buffer.append(tag);
buffer.append(message);
return buffer.toString();
}


public static char charAtScanner(int start, int length, int relativePos, JSONScanner lexer){
return lexer.charAt(start + length + relativePos);
}


/**
 * Appends the length remainder; "hello" with modulus 3 gives 2. A modulus of 0 throws
 * ArithmeticException.
 */
public static void appendLengthMod(String text, int modulus, StringBuilder buffer){
buffer.append(text.length() % modulus);
}


/**
 * Emits the instruction into mw and returns a new empty builder that is unrelated to it.
 */
public static StringBuilder writeMethodInsn(MethodWriter mw, int opcode, String owner, String name, String desc){
mw.visitMethodInsn(opcode, owner, name, desc);
return new StringBuilder();
}


public static StringBuilder newBuilderFrom(String tag){
return new StringBuilder().append(tag);
}


public static void postFreshEvent(int position, EventBus eventBus) {
eventBus.post(new FreshEvent(position));
}


public static HashMap newSingletonMap(String key, String value){
HashMap map = new HashMap();
map.put(key, value);
return map;
}


/**
 * When key2 equals key1, the map holds one entry with value2.
 */
public static HashMap newPairMap(String key1, String value1, String key2, String value2){
HashMap map = new HashMap();
map.put(key1, value1);
map.put(key2, value2);
return map;
}


public static String appendLong(StringBuilder buffer, long length, String message){
buffer.append(length);
buffer.append(message);
return buffer.toString();
}


public static void appendThreeStrings(StringBuilder buffer, String tag, String method, String message){
buffer.append(tag);
buffer.append(method);
buffer.append(message);
}


public static int contextVar(StringBuilder buffer, String tag, String message, Object context){
buffer.append(tag);
buffer.append(message);
// ASMDeserializerFactory.Context and its var(String) are package-private in fastjson, so they are reached by reflection.
try { java.lang.reflect.Method var = context.getClass().getDeclaredMethod("var", String.class); var.setAccessible(true); return (Integer) var.invoke(context, buffer.toString()); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
}


/**
 * size is the capacity handed to buildStringWithInts, and the message is logged at warn level.
 */
public static void logWarnInts(int size, String prefix, int value, String tag) {
Log.w(tag, buildStringWithInts(size, prefix, value));
}


/**
 * Logs the JSON of params after the buffer's existing content, at warn level. The buffer keeps the
 * JSON afterwards.
 */
public static void logJsonInfo(Gson gson, HashMap params, StringBuilder stringBuffer) {
String postInfo = gson.toJson(params);
stringBuffer.append(postInfo);
AppLog.warn(stringBuffer.toString());
}


public static void logErrorJson(Gson gson, HashMap params, StringBuilder stringBuffer) {
String postInfo = gson.toJson(params);
stringBuffer.append(postInfo);
AppLog.error(stringBuffer.toString());
}


public static void logVerboseFragment(String message, Fragment fragment, String tag){
android.util.Log.v(tag, message + fragment);
}


public static void logErrorThrowable(String message, Throwable throwable, String tag){
android.util.Log.e(tag, message + throwable);
}


/**
 * Logs at warn level through AppLog.warn, and the tag stays appended to buffer.
 */
public static void logBuilderDebug(StringBuilder buffer, String tag){
buffer.append(tag);
AppLog.warn(buffer.toString());
}

/**
 * Whitespace-only text counts as not empty.
 */
public static boolean isEditTextEmpty(EditText editText) {
return TextUtils.isEmpty(editText.getText().toString());
}

/**
 * Returns the view found by viewId in holder, which need not be textView. A format with too few
 * args throws MissingFormatArgumentException.
 */
public static View setTextAndGetView(String format, Object[] args, TextView textView, BaseViewHolder holder, int viewId) {
textView.setText(String.format(format, args));
return holder.getView(viewId);
}

	/**
	 * Copies the question id onto info and returns a new empty AnswerBean that is not attached to
	 * info.
	 */
	public static QuestionAnswerEntity.AnswerBean createAnswer(QuestionItemEntity bean, QuestionAnswerEntity info) {
info.setQuestionId(bean.getQuestionId());
QuestionAnswerEntity.AnswerBean answerBean = new QuestionAnswerEntity.AnswerBean();
return answerBean;
}

	public static PreviewInfoEntity createPreviewInfo(int id) {
PreviewInfoEntity previewInfoEntity = new PreviewInfoEntity();
previewInfoEntity.setFileType(id);
return previewInfoEntity;
}


/**
 * Offsets 10 and 4 with x 0.5 and offset 2 give (10 - 4) * 0.5 + 2 = 5.
 */
public static float scaleOffset(float offset1, float offset2, float x, float offset){
return (offset1 - offset2) * x + offset;
}


/**
 * The ints are boxed to Integer. If key2 equals key1, only value2 remains.
 */
public static void putTwoInts(int value1, HashMap params, String key1, int value2, String key2){
params.put(key1, value1);
params.put(key2, value2);
}


public static void putTwoIntsAndString(int value1, HashMap params, String key1, int value2, String key2, String key3, String value3){
params.put(key1, value1);
params.put(key2, value2);
params.put(key3, value3);
}


public static String appendJson(Gson gson, HashMap params, StringBuilder stringBuffer) {
String postInfo = gson.toJson(params);
stringBuffer.append(postInfo);
return stringBuffer.toString();
}


public static String appendUrl(String url, StringBuilder strBuf){
strBuf.append(UMLogUtils.makeUrl(url));
return strBuf.toString();
}


/**
 * position counts from the end and must be 1 to size: 1 returns the last element. 0, or a value
 * above size, throws IndexOutOfBoundsException.
 */
public static Object getFromEnd(List mDatas, int position){
return mDatas.get(mDatas.size()-position);
}


public static String appendObject(StringBuilder buffer, Object object, String tag){
buffer.append(object);
buffer.append(tag);
return buffer.toString();
}


public static String appendClassName(Class cls, StringBuilder buffer){
buffer.append(cls.getName());
return buffer.toString();
}


public static String appendClassNameWith(Class obj, StringBuilder buffer, String msg){
buffer.append(obj.getName());
buffer.append(msg);
return buffer.toString();
}


public static String appendExceptionLabel(RecyclerView view, StringBuilder buffer){
// RecyclerView.exceptionLabel() is package-private in androidx.recyclerview, so it is reached by reflection.
try { java.lang.reflect.Method label = RecyclerView.class.getDeclaredMethod("exceptionLabel"); label.setAccessible(true); buffer.append(label.invoke(view)); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
return buffer.toString();
}


public static String appendObsHeader(ObsHeaders headers, StringBuilder urlBuilder, String v2AuthHeaderPrefixSigv2){
urlBuilder.append(headers.headerPrefix());
urlBuilder.append(v2AuthHeaderPrefixSigv2);
return urlBuilder.toString();
}


public static String appendV2Header(V2Headers headers, StringBuilder urlBuilder, String v2AuthHeaderPrefixSigv2){
urlBuilder.append(headers.headerPrefix());
urlBuilder.append(v2AuthHeaderPrefixSigv2);
return urlBuilder.toString();
}


/**
 * Stores tmpKey under the enum's code and returns the request's bucket name; the map write is a
 * side effect.
 */
public static String putSpecialParam(SpecialParamEnum specialParamEnum, HashMap params, String tmpKey, BaseBucketRequest request){
params.put(specialParamEnum.getOriginalStringCode(), tmpKey);
return request.getBucketName();

}


public static String appendIntString(StringBuilder buffer, int id, String message) {
buffer.append(id);
buffer.append(message);
return buffer.toString();
}


public static String concatStrInt(String s, int value) {
return s + value;
}


public static String concatStrIntStr(String s, int value, String p) {
return s + value + p;
}


public static String concatStrLong(String s, long value){
return s + value;
}


/**
 * fragment becomes text through its toString(), and a null fragment gives "null".
 */
public static String concatStrFragmentStr(String fragmentCommS, Fragment fragment, String discountCoinS){
return fragmentCommS + fragment + discountCoinS;
}


public static String concatStrObject(String coinTaskRecyclerContextNotNullS, Object context){
return coinTaskRecyclerContextNotNullS + context;
}


public static String concatTwoStr(String s1, String s2){
return s1 + s2;
}


public static String concatThreeStr(String s1, String s2, String s3){
return s1 + s2 + s3;
}


/**
 * String.valueOf(null) gives "null", so a null str counts as length 4.
 */
public static int lengthPlus(String str, int offset){
return String.valueOf(str).length() + offset;
}

    // ---- names the callers use for the members above (one-line delegations) ----
    public static StringBuilder newBuilder(String s) { return new StringBuilder().append(s); }
    public static StringBuilder newStringBuilder(String s) { return newBuilder(s); }
    public static StringBuilder builderOf(String s) { return newBuilder(s); }
    public static StringBuilder builderOfTwo(String s1, String s2) { return concatTwo(s1, s2); }
    public static StringBuilder builderOfThree(String s1, String s2, String s3) { return concatThree(s1, s2, s3); }
    public static StringBuilder concatBuilder(String s1, String s2, String s3) { return concatThree(s1, s2, s3); }
    public static String concat(String s1, String s2) { return concatTwoStr(s1, s2); }
    public static HashMap mapOf(String key, String value) { return newSingletonMap(key, value); }
    public static HashMap mapOf(String k1, String v1, String k2, String v2) { return newPairMap(k1, v1, k2, v2); }
    public static HashMap newMap(String key, String value) { return newSingletonMap(key, value); }
    public static HashMap newHashMap(String key, String value) { return newSingletonMap(key, value); }
    public static StringBuilder putAndNewBuilder(Map map, String key, String value, String suffix) { map.put(key, value); return new StringBuilder().append(suffix); }
    public static StringBuilder putAndBuilder(HashMap map, String key, String value, String suffix) { return putAndAppend(map, key, value, suffix); }
    public static void putInts(int v1, HashMap params, String k1, int v2, String k2) { putTwoInts(v1, params, k1, v2, k2); }
    public static void putIntPair(int v1, HashMap params, String k1, int v2, String k2) { putTwoInts(v1, params, k1, v2, k2); }
    public static void putIntsAndString(int v1, HashMap params, String k1, int v2, String k2, String k3, String v3) { putTwoIntsAndString(v1, params, k1, v2, k2, k3, v3); }
    public static void putPaging(int v1, HashMap params, String k1, int v2, String k2, String k3, String v3) { putTwoIntsAndString(v1, params, k1, v2, k2, k3, v3); }
    public static String appendJson(Gson gson, Map params, StringBuilder sb) { return sb.append(gson.toJson(params)).toString(); }
    public static String appendJsonToString(Gson gson, HashMap params, StringBuilder sb) { return appendJson(gson, params, sb); }
    public static String appendJsonString(Gson gson, HashMap params, StringBuilder sb) { return appendJson(gson, params, sb); }
    public static String appendJsonText(Gson gson, HashMap params, StringBuilder sb) { return appendJson(gson, params, sb); }
    public static String appendJsonAsString(Gson gson, HashMap params, StringBuilder sb) { return appendJson(gson, params, sb); }
    public static String appendJsonToBuilder(Gson gson, HashMap params, StringBuilder sb) { return appendJson(gson, params, sb); }
    public static String appendJsonAndBuild(Gson gson, HashMap params, StringBuilder sb) { return appendJson(gson, params, sb); }
    public static String appendParams(Gson gson, HashMap params, StringBuilder sb) { return appendJson(gson, params, sb); }
    public static String appendParamsToString(Gson gson, HashMap params, StringBuilder sb) { return appendJson(gson, params, sb); }
    public static String appendParamsJson(Gson gson, HashMap params, StringBuilder sb) { return appendJson(gson, params, sb); }
    public static void logJson(Gson gson, HashMap params, StringBuilder sb) { logJsonInfo(gson, params, sb); }
    public static void appendJsonAndLog(Gson gson, HashMap params, StringBuilder sb) { logJsonInfo(gson, params, sb); }
    public static void appendJsonAndPrint(Gson gson, HashMap params, StringBuilder sb) { logJsonInfo(gson, params, sb); }
    public static View setFormattedText(String format, Object[] args, TextView textView, BaseViewHolder holder, int viewId) { return setTextAndGetView(format, args, textView, holder, viewId); }
    public static BitmapRequestBuilder loadBitmapForApp(BaseApplication context, String url) { return loadBitmap(context, url); }
    public static BitmapRequestBuilder loadImage(BaseApplication context, String url) { return loadBitmap(context, url); }
    public static String maskMiddle(String text) { return app.format.text.mask.TextMaskUtils.maskMiddle(text); }
    public static void appendAndLog(StringBuilder buffer, String text) { logBuilderDebug(buffer, text); }
    public static HashMap newMapOf(String k1, String v1, String k2, String v2) { return newPairMap(k1, v1, k2, v2); }
    public static StringBuilder newBuilderJoined(String s1, String s2, String s3) { return concatThree(s1, s2, s3); }
    public static StringBuilder newBuilderOf(String s1, String s2, String s3) { return concatThree(s1, s2, s3); }
    public static void finishBuilder(StringBuilder buffer, String text) { logBuilderDebug(buffer, text); }
}
