/*
 * Holds a thread count and an Executor as a value object. Its single constructor sets them to 0
 * and null. Two configs are equal when the counts match and p_2.a accepts the two executors.
 */
package app.lifecycle;

import java.util.Arrays;
import java.util.concurrent.Executor;

import w3.p_2;

public final class ExecutorConfig {

    public final int threadCount;
    public final Executor executor;

    public ExecutorConfig() {
        this.threadCount = 0;
        this.executor = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ExecutorConfig)) {
            return false;
        } else {
            ExecutorConfig other = (ExecutorConfig) obj;
            if (this.threadCount == other.threadCount && p_2.a(this.executor, other.executor)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two fields that equals compares, boxing threadCount into an Integer.
        return Arrays.hashCode(new Object[] {
                this.threadCount, this.executor
        });
    }

}
