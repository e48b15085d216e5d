// Stand-in for AndroidX WorkManager 2.x (androidx.work): the enqueueing of work (the code reads
// nothing from it).
package androidx.work;

public final class Operation {
    Operation() {
    }
}
