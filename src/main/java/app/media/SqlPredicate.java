/*
 * Immutable pair of an SQL fragment and its argument list, compared and hashed by both values.
 */
package app.media;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class SqlPredicate {
    public final String sql;

    public final List args;

    /**
     * Bit value 2 in i means args was omitted and is replaced by CollectionsKt.emptyList(). Other bits of i are
     * ignored.
     */
    public SqlPredicate(String sql, List args, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(sql, (i & 2) != 0 ? CollectionsKt.emptyList() : args);
    }

    public final List getArgs() {
        return this.args;
    }

    public final String getSql() {
        return this.sql;
    }

    /**
     * sql and args must both be non-null; args is kept by reference and may be empty.
     */
    public SqlPredicate(String sql, List args) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sql, "sql");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args, "args");
        this.sql = sql;
        this.args = args;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SqlPredicate)) {
            return false;
        }
        SqlPredicate sqlPredicate = (SqlPredicate) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sql, sqlPredicate.sql)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.args, sqlPredicate.args)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: the same sql with args [1] and with args [2] compares unequal, and the two
        // hashes differ only through args.hashCode().
        return (this.sql.hashCode() * 31) + this.args.hashCode();
    }

    @Override
    public String toString() {
        return "AndroidMediaKindPredicate(sql=" + this.sql + ", args=" + this.args + ")";
    }
}
