/*
 * Constructing the factory builds one DaoTaskWorker and keeps no reference to it.
 */
package db.worker;

public
final class DaoTaskWorkerFactory {

    public DaoTaskWorkerFactory() {
        new DaoTaskWorker();
    }

}
