// Stand-in for greenDAO's AsyncOperation (org.greenrobot:greendao, renamed): the queued task the worker waits on.
package db.worker;

public class DaoTask {
}
