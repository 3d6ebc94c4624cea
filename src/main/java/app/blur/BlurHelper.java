/*
 * Blurs a bitmap in place with the RenderScript blur intrinsic. The pixels are copied into an
 * input allocation, blurred into a second allocation of the same type, and then copied back over
 * the caller's bitmap. Every RenderScript object is released in the finally block, so cleanup runs
 * even when creation or the blur throws.
 */
package app.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurHelper {

    /**
     * The same Bitmap object that was passed in is returned, now holding the blurred pixels; no
     * new bitmap is created.
     */
    public static Bitmap blur(Context context, Bitmap image, int radius) {

        RenderScript renderScript = null;
        //用于存储待模糊的数据
        Allocation tmpIn = null;
        //用户存储模糊后的数据
        Allocation tmoOut = null;
        //模糊处理
        ScriptIntrinsicBlur intrinsicBlur = null;

        try {
            //创建待模糊效果的RenderScript
            renderScript = RenderScript.create(context);
            //设置渲染脚本的消息处理器
            renderScript.setMessageHandler(new RenderScript.RSMessageHandler());

                    /*
                   基于Bitmap创建tmpIn，可以看到这个过程中参数有MipmapControl（纹理相关，暂不分析）
                   还有最后一个USAGE_SCRIPT，表示将在RenderScript中使用
                 */
            tmpIn = Allocation.createFromBitmap(renderScript, image, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            //创建输出的RSAllocation，根据tmpIn的Type来创建
            tmoOut = Allocation.createTyped(renderScript, tmpIn.getType());

            /*
            创建高斯模糊对象，Element描述了allocation内存中的基本数据类型
             */
            intrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            /*
            1、输入模糊:intrinsicBlur.setInput(tmpIn)
            2、半径设置:intrinsicBlur.setRadius(radius)
            3、将结果输出到Allocation:intrinsicBlur.forEach(tmpOut)
            4、将结果通知到消费者：tmpOut绘制到bitmap中
             */
            intrinsicBlur.setInput(tmpIn);
            // The intrinsic accepts only a limited radius range, so an out-of-range radius throws
            // here before anything is written back, and the bitmap keeps its original pixels.
            intrinsicBlur.setRadius(radius);
            intrinsicBlur.forEach(tmoOut);
            tmoOut.copyTo(image);
        } finally {
            // Each object is null-checked because an exception at an earlier step leaves the later
            // ones unassigned.
            if (null != renderScript) {
                renderScript.releaseAllContexts();
            }
            if (null != tmpIn) {
                tmpIn.destroy();
            }
            if (null != tmoOut) {
                tmoOut.destroy();
            }
            if (null != intrinsicBlur) {
                intrinsicBlur.destroy();
            }
        }
        return image;
    }
}
