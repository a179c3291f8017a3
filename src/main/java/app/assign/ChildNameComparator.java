/*
 * Orders FullUser entries by their users' createdTs values through CommonUtils.compareNullable;
 * ChildRowBinder sorts the child list with it.
 */
package app.assign;

import app.model.FullUser;

import app.util2.CommonUtils;

import java.util.Comparator;

public final class ChildNameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return CommonUtils.compareNullable(((FullUser) obj).user.createdTs, ((FullUser) obj2).user.createdTs);
    }
}
