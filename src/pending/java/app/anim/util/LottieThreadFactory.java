/*
 * Creates named threads: each factory takes a pool number from a static counter and numbers its
 * own threads, giving names such as lottie-1-thread-1, lottie-1-thread-2, then lottie-2-thread-1
 * for the next factory.
 */
package app.anim.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory
{
    public static final AtomicInteger poolCounter = new AtomicInteger(1);
    public final AtomicInteger threadCounter = new AtomicInteger(1);
    public final ThreadGroup group;
    public final String namePrefix;

    public LottieThreadFactory()
    {
        SecurityManager systemSecurityManager = System.getSecurityManager();
        // Threads join the security manager's thread group when one is installed, otherwise the
        // constructing thread's group.
        this.group = systemSecurityManager == null ? Thread.currentThread().getThreadGroup()
                : systemSecurityManager.getThreadGroup();
        this.namePrefix = "lottie-" + poolCounter.getAndIncrement() + "-thread-";
    }

    @Override
    public final Thread newThread(Runnable runnable)
    {
        String str = this.namePrefix + this.threadCounter.getAndIncrement();
        Thread thread = new Thread(this.group, runnable, str, 0L);
        thread.setDaemon(false);
        // Threads are non-daemon and get priority 10, the Java maximum.
        thread.setPriority(10);
        return thread;
    }
}
