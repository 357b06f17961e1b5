package app.cast.internal;

/**
 * 结果分发任务：会话存在时构建并上报事件，然后刷新所属对象的状态。
 */
public final class ResultDispatchTask implements Runnable {

    /**
     * 持有 AuthPageView 的引用，用于访问分析会话、事件构建与报告以及状态刷新方法。
     */
    public final AuthPageView owner;

    /**
     * 构造一个 ResultDispatchTask。
     *
     * @param owner 当前的 AuthPageView 实例，负责获取会话、报告事件及刷新状态。
     */
    public ResultDispatchTask(AuthPageView owner) {
        this.owner = owner;
    }

    /**
     * 执行结果分发和状态更新。若分析会话存在，则构建事件并通过事件报告器发送出去；
     * 然后调用 AuthPageView 的 {@code refresh()} 方法。
     */
    @Override
    public final void run() {
        AuthPageView owner = this.owner;
        AnalyticsSession session = owner.session;
        if (session != null) {
            AnalyticsEvent event = (AnalyticsEvent) owner.eventFactory.newEventBuilder(session).build();
            owner.eventReporter.report(event, 223);
        }
        owner.refresh();
    }
}
