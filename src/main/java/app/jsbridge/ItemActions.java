/*
 * Bridges native events to the game's script side and holds shared helpers for thread pools and
 * grid scoring. Each notify method formats a call to a named script function and passes it to
 * callScript. String arguments go through escapeScriptArg first. callScript posts the call to the
 * game thread only once the static activity field is set. computeRunPenalty scores runs of equal
 * cells in a byte grid, and the pool factories build fixed-size executors whose threads can time
 * out.
 */
package app.jsbridge;

import com.syvirex.games.interactive.com_coswinner_papp_AppActivity;
import com.cocos.lib.CocosHelper;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLPeerUnverifiedException;

import callback.ResultCallback;
import config.ExecutorConfig;
import grid.ByteGrid;
import scale.OffsetScaleConfig;
import scale.ScaleConfig;
import tasks.TaskKey;
import concurrent.NamedThreadFactory;
import timeout.TimeoutConfig;

/**
 * 对外共享的部分
 */
public abstract class ItemActions implements ItemFilter {

    /**
     * Shared static reference checked by callScript; while it is null every script call is
     * dropped.
     */
    public static com_coswinner_papp_AppActivity activity;
    public static final ExecutorConfig smallPool = new ExecutorConfig(3);
    public static final OffsetScaleConfig mediumPool = new OffsetScaleConfig(19, 0);
    public static final ScaleConfig largePool = new ScaleConfig(19);
    public static final ScaleConfig extraPool = new ScaleConfig(22);
    public static final TimeoutConfig timeoutConfig = new TimeoutConfig(27);
    /**
     * 计算行或列中连续五个及以上相同模块的罚分
     */
    public static int computeRunPenalty(final ByteGrid matrix, final boolean horizontal) {
        // Lines are rows when horizontal and columns otherwise, so one loop serves both
        // directions: height counts the lines scanned and width the cells in each line.
        int height;
        int width;
        if (horizontal) {
            height = matrix.height;
        } else {
            height = matrix.width;
        }
        if (horizontal) {
            width = matrix.width;
        } else {
            width = matrix.height;
        }
        final byte[][] objects = (byte[][]) matrix.bits;
        int penalty = 0;
        for (int i = 0; i < height; ++i) {
            // Reset for each line so a run never carries over from the previous row or column; the
            // first cell always ends with a run length of 1.
            byte previous = -1;
            int runLength = 0;
            for (int j = 0; j < width; ++j) {
                byte cell;
                if (horizontal) {
                    cell = objects[i][j];
                } else {
                    cell = objects[j][i];
                }
                if (cell == previous) {
                    runLength++;
                } else {
                    // A run of length n scores n - 5 + 3, so five equal cells cost 3 and seven
                    // cost 5; shorter runs add nothing.
                    if (runLength >= 5) {
                        penalty += runLength - 5 + 3;
                    }
                    previous = cell;
                    runLength = 1;
                }
            }
            // A run that reaches the end of the line never meets a differing cell, so it is scored
            // here instead.
            if (runLength >= 5) {
                penalty += runLength - 5 + 3;
            }
        }
        return penalty;
    }


    /**
     * 返回给游戏，发送消息
     */
    public static void sendMessage(String paramString) {
        // Escaping keeps quotes or line breaks in the message inside the single-quoted script
        // literal.
        callScript(String.format("sendMessageToCocos('%1$s')", new Object[] { escapeScriptArg(paramString) }));
    }

    /**
     * 返回给游戏，网页对话框状态
     */
    public static void notifyWebDialogStatus(int paramInt) {
        // Integers need no escaping, but they are still quoted, so the script side receives them
        // as text.
        callScript(String.format("webDialogStatusResult('%1$s')", new Object[] { Integer.valueOf(paramInt) }));
    }

    public static void notifyFbLogin(int paramInt, String paramString) {
        callScript(String.format("fbLoginResult('%1$s', '%2$s')", new Object[] { Integer.valueOf(paramInt), escapeScriptArg(paramString) }));
    }

    /**
     * 解压文件结果
     */
    public static void notifyUnzipResult(int paramInt) {
        callScript(String.format("unzipFileResult('%1$s')", new Object[] { Integer.valueOf(paramInt) }));
    }

    /**
     * 创建请求任务
     */
    public static RequestTask newRequestTask(int paramInt, ResultCallback paramResultCallback){
        // Every task shares the one static timeoutConfig; only the key built from paramInt and the
        // callback differ.
        return new RequestTask(
                new TaskKey(paramInt),
                paramResultCallback,
                timeoutConfig,
                10
        );
    }

    /**
     * 在游戏线程中执行脚本，未绑定界面时忽略
     */
    public static void callScript(String paramString) {
        if (activity == null) {
            return;
        }
        // Any exception while posting is printed and swallowed, so callers never see a failure.
        try {
            CocosHelper.runOnGameThread(new androidx.activity.GameScriptRunnable(9, paramString));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 告诉游戏分享结果
     */
    public static void notifyFbShareResult(int paramInt) {
        callScript(String.format("fbShareResult('%1$s')", new Object[] { Integer.valueOf(paramInt) }));
    }

    /**
     * 按钮点击通知游戏
     */
    public static void notifyButtonClick(String paramString) {
        callScript(String.format("buttonClick('%1$s')", new Object[] { escapeScriptArg(paramString) }));
    }

    /**
     * 下载apk的状态
     */
    public static void notifyDownloadApkStatus(String paramString) {
        callScript(String.format("downloadApkStatus('%1$s')", new Object[] { escapeScriptArg(paramString) }));
    }

    /**
     * 返回给游戏，外部存储权限结果
     */
    public static void notifyStoragePermissionResult(int paramInt) {
        callScript(String.format("externalStoragePermissionResult('%1$s')", new Object[] { Integer.valueOf(paramInt) }));
    }

    public static ThreadPoolExecutor newNamedThreadPool(int paramInt, String paramString) {
        // The queue is unbounded, so tasks wait in it instead of being rejected, and the pool
        // never grows past its core size.
        LinkedBlockingQueue localLinkedBlockingQueue = new LinkedBlockingQueue();
        return createThreadPool(paramInt, localLinkedBlockingQueue, paramString);
    }

    public static ThreadPoolExecutor createThreadPool(int paramInt, LinkedBlockingQueue paramLinkedBlockingQueue, String paramString) {
        // Core and maximum sizes are equal, so paramInt must be positive or the constructor throws
        // IllegalArgumentException.
        ThreadPoolExecutor localThreadPoolExecutor = new ThreadPoolExecutor(paramInt, paramInt, 15L, TimeUnit.SECONDS, paramLinkedBlockingQueue, new NamedThreadFactory(paramString));
        // Even core threads exit after 15 idle seconds, so an unused pool holds no threads.
        localThreadPoolExecutor.allowCoreThreadTimeOut(true);
        return localThreadPoolExecutor;
    }

    /**
     * 转义脚本字符串参数中的反斜杠、单引号和换行
     */
    public static String escapeScriptArg(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first, so the backslashes added for quotes and line breaks are
        // not doubled again; for example, it's becomes it\'s.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    public abstract List clean(List chain, String hostname) throws SSLPeerUnverifiedException;
}
