package app.media;

import kotlin.collections.CollectionsKt;

import V4.k_2;

import java.util.List;

public final class SqlPredicate {
    public final String sql;

    public final List args;

    /**
     * Bit value 2 in i means args was omitted and is replaced by CollectionsKt.emptyList(). Other bits of i are
     * ignored.
     */
    public SqlPredicate(String sql, List args, int i, k_2 defaultConstructorMarker) {
        this(sql, (i & 2) != 0 ? CollectionsKt.emptyList() : args);
    }

    public final List getArgs() {
        return this.args;
    }

    public final String getSql() {
        return this.sql;
    }

    public SqlPredicate(String sql, List args) {
        V4.t_2.h(sql, "sql");
        V4.t_2.h(args, "args");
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
        if (!V4.t_2.d(this.sql, sqlPredicate.sql)) {
            return false;
        }
        if (!V4.t_2.d(this.args, sqlPredicate.args)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal predicates hash equally.
        return (this.sql.hashCode() * 31) + this.args.hashCode();
    }

    @Override
    public String toString() {
        // The printed name differs from the class name, so searching logs for SqlPredicate will
        // not find it.
        return "AndroidMediaKindPredicate(sql=" + this.sql + ", args=" + this.args + ")";
    }
}
