/*
 * Returns the value's toString text and never reads the filter callback; value must not be null.
 */
package app.scroll;

import com.gallatix.ubanquan.utils.DuplicatedDataFilter;

/**
 * 数据格式化器
 */

public final class DuplicatedDataFormatter {


    public static String stringify(DuplicatedDataFilter.FilterCallback filterCallback, Object value) {
        return value.toString();
    }

}
