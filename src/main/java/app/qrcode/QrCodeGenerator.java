/*
 * Renders QR codes into ARGB_8888 bitmaps with ZXing, through a single instance reachable as
 * InstanceHolder.instance. Each method encodes text into a BitMatrix, copies it pixel by pixel
 * into a row-major int array and passes that array to Bitmap.setPixels. createQrCode takes
 * optional encoding hints and caller colors. createLogoQrCode fixes UTF-8, level H error
 * correction and margin 1, paints black on white and overwrites a centered square with a scaled
 * logo. Both return null when encoding throws WriterException.
 */
package app.qrcode;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class QrCodeGenerator {
    /**
     * Holder-class idiom: the instance is built when InstanceHolder is first accessed, and the
     * JVM's class initialization makes that happen once.
     */
    public static class InstanceHolder {
        public static final QrCodeGenerator instance = new QrCodeGenerator();
    }

    private QrCodeGenerator(){}

    /**
     * @param content             文本内容 可为空
     * @param QR_WIDTH            宽度 不小于0
     * @param QR_HEIGHT           高度 不小于0
     * @param CHARACTER_SET       内容的字符集 可为空
     * @param ERROR_CORRECTION    错误修正级别 可为空
     * @param MARGIN              空白间距 可为空
     * @param formerColor         前景色 //e.g. 黑色
     * @param backColor           背景色 /e.g.  白色
     */
    public Bitmap createQrCode(String content, int QR_WIDTH, int QR_HEIGHT, String CHARACTER_SET, String ERROR_CORRECTION, String MARGIN, int formerColor, int backColor) {
        // Null or empty content and negative sizes return null before any encoding. A size of zero
        // passes this check.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        if (QR_WIDTH < 0 || QR_HEIGHT < 0) {
            return null;
        }
        try {
            // Only non-empty hints are added, so ZXing's own default applies to each one left
            // empty.
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();//用于设置QR二维码参数
            if (!TextUtils.isEmpty(CHARACTER_SET))
                hst.put(EncodeHintType.CHARACTER_SET, CHARACTER_SET);//设置字符编码
            if (!TextUtils.isEmpty(ERROR_CORRECTION))
                hst.put(EncodeHintType.ERROR_CORRECTION, ERROR_CORRECTION);//设置错误级别
            if (!TextUtils.isEmpty(MARGIN))
                hst.put(EncodeHintType.MARGIN, MARGIN);//设置空白边距的宽度
            QRCodeWriter writer = new QRCodeWriter();//生成二维矩阵,编码时指定大小
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hst);

            // Row-major layout: index y*QR_WIDTH+x, so with width 200 the pixel (3,2) lands at
            // 403. This matches the QR_WIDTH stride passed to setPixels.
            int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
            for (int y = 0; y < QR_HEIGHT; y++) {
                for (int x = 0; x < QR_WIDTH; x++) {
                    if (matrix.get(x, y)) {//前景点
                        pixels[y * QR_WIDTH + x] = formerColor;
                    } else {//背景点
                        pixels[y * QR_WIDTH + x] = backColor;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /*生成带logo二维码*/
    public Bitmap createLogoQrCode(String content, int QR_WIDTH, int QR_CODE_HALF_PIX,  Bitmap mBitmap) {
        try {
            Hashtable<EncodeHintType, Object> hst = new Hashtable<>();//用于设置QR二维码参数
            hst.put(EncodeHintType.CHARACTER_SET, "UTF-8");//设置字符编码
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);//设置错误级别
            hst.put(EncodeHintType.MARGIN, "1");//设置空白边距的宽度
            QRCodeWriter writer = new QRCodeWriter();//生成二维矩阵,编码时指定大小
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, QR_WIDTH, QR_WIDTH, hst);
            int width = matrix.getWidth();//矩阵宽度
            int height = matrix.getHeight();//矩阵高度
            int halfW = width / 2;
            int halfH = height / 2;
            //对待添加的小图 进行处理。
            Matrix m = new Matrix();
            // Scale factors bring the logo to exactly 2*QR_CODE_HALF_PIX per side. For example,
            // half 40 and a 200×100 logo give sx 0.4 and sy 0.8, an 80×80 result.
            float sx = (float) 2 * QR_CODE_HALF_PIX / mBitmap.getWidth();
            float sy = (float) 2 * QR_CODE_HALF_PIX / mBitmap.getHeight();
            m.setScale(sx, sy);//设置缩放信息
            //将logo图片按martix设置的信息缩放
            mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), m, false);
            int[] pixels = new int[QR_WIDTH * QR_WIDTH];
            for (int y = 0; y < QR_WIDTH; y++) {
                for (int x = 0; x < QR_WIDTH; x++) {
                    // Both bounds are strict. With halfW 100 and half 40, x runs 61–139 and the
                    // logo offset x-halfW+half runs 1–79, inside the 80-pixel logo.
                    if (x > halfW - QR_CODE_HALF_PIX && x < halfW + QR_CODE_HALF_PIX && y > halfH - QR_CODE_HALF_PIX && y < halfH + QR_CODE_HALF_PIX) {
                        //该位置用于存放图片信息
                        //记录图片每个像素信息
                        pixels[y * width + x] = mBitmap.getPixel(x - halfW + QR_CODE_HALF_PIX, y - halfH + QR_CODE_HALF_PIX);

                    } else {
                        if (matrix.get(x, y)) {
                            // Opaque black for modules that are set and opaque white otherwise,
                            // ignoring the caller-chosen colors used by createQrCode.
                            pixels[y * QR_WIDTH + x] = 0xff000000;
                            //黑点
                        } else {
                            pixels[y * QR_WIDTH + x] = 0xffffffff;
                        }
                    }
                }
            }
            //创建一张bitmap
            Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_WIDTH, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_WIDTH);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}
