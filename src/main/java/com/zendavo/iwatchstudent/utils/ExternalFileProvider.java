package com.zendavo.iwatchstudent.utils;

import androidx.core.content.FileProvider;

/**
 * 拍照用的 FileProvider，authorities 就是本类的完整类名
 */
public class ExternalFileProvider extends FileProvider {
}
