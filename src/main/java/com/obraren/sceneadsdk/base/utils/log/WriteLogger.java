package com.obraren.sceneadsdk.base.utils.log;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.solvotor.shortvideo.StringHelper;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.utils.FileUtil;

import java.io.File;

/**
 * 描述：适用于需要写debug日志的场景
 * <ol>
 *     <li>写入在IO线程池中执行</li>
 *     <li>每个日志文件大小最大为256M，超过则删除该日志后重新写入</li>
 * </ol>
 */
public class WriteLogger {

    /**
     * 日志文件的大小
     */
    private static final long DEFAULT_LOG_FILE_SIZE = 256 * 1024 * 1024L;

    /**
     * 默认的文件名
     */
    private static final String DEFAULT_LOG_FILE_NAME = StringHelper.decode("");

    /**
     * 文件名称
     */
    private final String mFileName;

    WriteLogger(@Nullable String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            mFileName = StringHelper.decode("");
        } else {
            mFileName = fileName;
        }
    }

    /**
     * 写入内容
     * @param log 日志内容
     */
    public void writeContent(String log) {
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {

                Context context = ModuleService.getService(IModuleSceneAdService.class).getApplication();
                if (context == null) {
                    return null;
                }

                File file = new File(context.getExternalFilesDir(StringHelper.decode("")), mFileName);
                long fileSize = FileUtil.getFileSize(file);
                if (file.exists() && (fileSize) > DEFAULT_LOG_FILE_SIZE) {
                    //超过这个值，则删除该文件
                    FileUtil.deleteFile(file.getPath());
                }

                FileIOUtils.writeFileFromString(file, log + "\n", true);

                return null;
            }

            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFail(Throwable t) {

            }

            @Override
            public void onCancel() {
                
            }
        });
    }
}
