// Stand-in backend (stubs/server): approvals (pending, cc, handled, created) with their states, approval templates,
// plan tasks and the to-do counters that follow them.
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TodoApi {
    static void register(ApiServer server) {
        server.secured("/user/approve/getList", TodoApi::approveList);
        server.secured("/workflow/approve/agree", TodoApi::agree);
        server.secured("/workflow/approve/reject", TodoApi::reject);
        server.secured("/workflow/approve/cancel", TodoApi::cancel);
        server.secured("/workflow/approve/delete", TodoApi::delete);
        server.secured("/workflow/approve/getOne", TodoApi::getOne);
        server.secured("/workflow/approve/getApplyTemplateList", TodoApi::templateList);
        server.secured("/user/approve/setCopyRead", TodoApi::setCopyRead);
        server.secured("/project/plan/getTaskList", TodoApi::taskList);
        server.secured("/workflow/approve/recall", TodoApi::recall);
        server.secured("/project/plan/getTaskInfo", TodoApi::taskInfo);
        server.secured("/project/plan/completeTask", TodoApi::completeTask);
        server.secured("/workflow/approve/remind", TodoApi::remind);
        server.secured("/workflow/approve/exportRecord", call -> exportRecord(server, call));
        server.secured("/user/archives/getTodoTotal", TodoApi::todoTotal);
    }

    /** the company's approvals matching type: 1 waiting for me, 2 handled by me, 3 created by me, 4 copied to me, 5 records of a template */
    private static List<Map<String, Object>> approvals(ApiServer.Call call, String type) {
        String me = call.session.userUuid;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> a : call.store.approvals.values()) {
            if (!call.companyUuid().equals(a.get("company_uuid"))) continue;
            boolean match;
            switch (type) {
                case "1": match = "1".equals(a.get("application_status")) && me.equals(a.get("approve_user_uuid")); break;
                case "2": match = ((List<?>) a.get("handle_user_uuids")).contains(me); break;
                case "3": match = me.equals(a.get("create_user_uuid")); break;
                case "4": match = ((List<?>) a.get("copy_user_uuids")).contains(me); break;
                case "5": match = isRecord(call, a); break;
                default: throw new ApiServer.ApiException(1, "未知的类型: " + type);
            }
            if (match) list.add(a);
        }
        return list;
    }

    /** one page of items: page from 1, size items */
    private static <T> List<T> page(ApiServer.Call call, List<T> all) {
        int page = Integer.parseInt(call.params.getOrDefault("page", "1"));
        int size = Integer.parseInt(call.params.getOrDefault("size", "20"));
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** TodoItemList fields of an approval as the user sees it (read_status 2: a copy not read yet) */
    private static Map<String, Object> item(ApiServer.Call call, Map<String, Object> a) {
        Map<String, Object> item = new LinkedHashMap<>();
        for (String key : new String[]{"application_no", "application_status", "application_status_name", "application_title",
                "application_type", "create_time", "summary_list", "task_id", "template_name", "template_uuid"}) {
            item.put(key, a.get(key));
        }
        String me = call.session.userUuid;
        boolean unread = ((List<?>) a.get("copy_user_uuids")).contains(me) && !((List<?>) a.get("read_user_uuids")).contains(me);
        item.put("read_status", unread ? "2" : "1");
        return item;
    }

    /** TodoList: page, size, type */
    static Object approveList(ApiServer.Call call) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> a : page(call, approvals(call, call.require("type", "缺少类型")))) items.add(item(call, a));
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("list", items);
        return list;
    }

    private static Map<String, Object> byNo(ApiServer.Call call, String applicationNo) {
        Map<String, Object> a = call.store.approvals.get(applicationNo);
        if (a == null || !call.companyUuid().equals(a.get("company_uuid"))) throw new ApiServer.ApiException(1, "审批不存在");
        return a;
    }

    /** the approval whose pending task is task_id (or, without one, numbered application_no), when it waits for the user */
    private static Map<String, Object> pendingTask(ApiServer.Call call) {
        String key = call.params.containsKey("task_id") ? "task_id" : "application_no";
        String value = call.require(key, "缺少任务id");
        for (Map<String, Object> a : approvals(call, "1")) {
            if (value.equals(a.get(key))) return a;
        }
        throw new ApiServer.ApiException(1, "该审批已处理或不由你审批");
    }

    private static Object handle(ApiServer.Call call, Map<String, Object> a, String status, String statusName) {
        a.put("application_status", status);
        a.put("application_status_name", statusName);
        a.put("comment", call.params.getOrDefault("comment", ""));
        @SuppressWarnings("unchecked") List<String> handled = (List<String>) a.get("handle_user_uuids");
        handled.add(call.session.userUuid);
        return item(call, a);
    }

    /** agree: task_id and/or application_no, comment (may be empty) */
    static Object agree(ApiServer.Call call) {
        Map<String, Object> a = pendingTask(call);
        String applicationNo = call.params.get("application_no");
        if (applicationNo != null && !applicationNo.equals(a.get("application_no"))) throw new ApiServer.ApiException(1, "审批单号不符");
        return handle(call, a, "2", "已通过");
    }

    /** reject: task_id or application_no, comment (may be empty) */
    static Object reject(ApiServer.Call call) {
        return handle(call, pendingTask(call), "3", "已拒绝");
    }

    /** cancel: application_no; only the creator, while it is in progress */
    static Object cancel(ApiServer.Call call) {
        Map<String, Object> a = byNo(call, call.require("application_no", "缺少审批单号"));
        if (!call.session.userUuid.equals(a.get("create_user_uuid"))) throw new ApiServer.ApiException(1, "只能撤销自己发起的审批");
        if (!"1".equals(a.get("application_status"))) throw new ApiServer.ApiException(1, "该审批已结束，不能撤销");
        a.put("application_status", "4");
        a.put("application_status_name", "已撤销");
        return item(call, a);
    }

    /** delete: application_no; only the creator, once it is no longer in progress */
    static Object delete(ApiServer.Call call) {
        Map<String, Object> a = byNo(call, call.require("application_no", "缺少审批单号"));
        if (!call.session.userUuid.equals(a.get("create_user_uuid"))) throw new ApiServer.ApiException(1, "只能删除自己发起的审批");
        if ("1".equals(a.get("application_status"))) throw new ApiServer.ApiException(1, "审批中，不能删除");
        call.store.approvals.remove(a.get("application_no"));
        return item(call, a);
    }

    /** setCopyRead: application_no copied to the user */
    static Object setCopyRead(ApiServer.Call call) {
        Map<String, Object> a = byNo(call, call.require("application_no", "缺少审批单号"));
        if (!((List<?>) a.get("copy_user_uuids")).contains(call.session.userUuid)) throw new ApiServer.ApiException(1, "未抄送给你");
        @SuppressWarnings("unchecked") List<String> read = (List<String>) a.get("read_user_uuids");
        if (!read.contains(call.session.userUuid)) read.add(call.session.userUuid);
        return null;
    }

    /** getOne: the approval with its applicant, as MembersDetailEntity reads it */
    static Object getOne(ApiServer.Call call) {
        Map<String, Object> a = byNo(call, call.require("application_no", "缺少审批单号"));
        Map<String, Object> one = item(call, a);
        Map<String, Object> creator = call.store.users.get(a.get("create_user_uuid"));
        one.put("uuid", a.get("create_user_uuid"));
        one.put("user_name", creator == null ? "" : creator.get("user_name"));
        if (a.get("member_uuid") != null) one.putAll(StaffApi.detail(call.store, call.store.staff.get(a.get("member_uuid")))); // a departure: the member's file
        return one;
    }

    /** TemplateEntity: the company's templates */
    static Object templateList(ApiServer.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> t : call.store.templates.values()) {
            if (call.companyUuid().equals(t.get("company_uuid"))) list.add(t);
        }
        Map<String, Object> templates = new LinkedHashMap<>();
        templates.put("list", list);
        return templates;
    }

    /** a task's status for the user: 1 done, 2 pending, 3 pending past its end date */
    private static String taskStatus(Map<String, Object> t) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if ("2".equals(t.get("task_status")) && String.valueOf(t.get("end_date")).compareTo(today) < 0) return "3";
        return (String) t.get("task_status");
    }

    /** the company's tasks of task_type (all types when null) for the user: status 1, 2, 3 as executor, 4 created */
    private static List<Map<String, Object>> tasks(ApiServer.Call call, String taskType, String status) {
        String me = call.session.userUuid;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> t : call.store.planTasks.values()) {
            if (!call.companyUuid().equals(t.get("company_uuid"))) continue;
            if (taskType != null && !taskType.equals(t.get("task_type"))) continue;
            boolean match = "4".equals(status) ? me.equals(t.get("create_user_uuid"))
                    : me.equals(t.get("execute_user_uuid")) && status.equals(taskStatus(t));
            if (match) list.add(t);
        }
        return list;
    }

    /** PlanEntity: page, size, status, task_type, and the totals asked for by is_wait_total, is_over_time_total, is_my_total */
    static Object taskList(ApiServer.Call call) {
        String type = call.require("task_type", "缺少任务类型");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> t : page(call, tasks(call, type, call.require("status", "缺少状态")))) {
            Map<String, Object> item = new LinkedHashMap<>(t);
            item.put("task_status", taskStatus(t));
            item.put("task_status_name", Map.of("1", "已处理", "2", "待处理", "3", "已超时").get(taskStatus(t)));
            item.put("is_self", "1");
            items.add(item);
        }
        Map<String, Object> plan = new LinkedHashMap<>();
        plan.put("list", items);
        if ("1".equals(call.params.get("is_wait_total"))) plan.put("wait_total", tasks(call, type, "2").size());
        if ("1".equals(call.params.get("is_over_time_total"))) plan.put("over_time_total", tasks(call, type, "3").size());
        if ("1".equals(call.params.get("is_my_total"))) plan.put("my_total", tasks(call, type, "4").size());
        return plan;
    }

    /** TodoTotalEntity: open tasks by type, approvals waiting, copies not read */
    static Object todoTotal(ApiServer.Call call) {
        Map<String, Object> total = new LinkedHashMap<>();
        String[][] types = {{"cleaning_total", "1"}, {"inspect_total", "2"}, {"training_total", "3"}, {"word_order_total", "20"}};
        int sum = 0;
        for (String[] t : types) {
            int open = tasks(call, t[1], "2").size() + tasks(call, t[1], "3").size();
            total.put(t[0], String.valueOf(open));
            sum += open;
        }
        int wait = approvals(call, "1").size();
        int copy = 0;
        for (Map<String, Object> a : approvals(call, "4")) {
            if ("2".equals(item(call, a).get("read_status"))) copy++;
        }
        total.put("sp_wait_total", String.valueOf(wait));
        total.put("sp_copy_total", String.valueOf(copy));
        total.put("sp_total", String.valueOf(wait + copy));
        total.put("total", String.valueOf(sum + wait + copy));
        return total;
    }

    /** a record of the template_uuid asked for, matching keyword, status (-1 all), create_user_uuid (a staff file's or a user's) and create_time
     *  (lastWeek, thisWeek, thisMonth, nextMonth for last month, or start#end) */
    private static boolean isRecord(ApiServer.Call call, Map<String, Object> a) {
        if (!String.valueOf(a.get("template_uuid")).equals(call.params.get("template_uuid"))) return false;
        String keyword = call.params.getOrDefault("keyword", "");
        if (!keyword.isEmpty() && !String.valueOf(a.get("application_title")).contains(keyword)) return false;
        String status = call.params.getOrDefault("status", "-1");
        if (!status.isEmpty() && !"-1".equals(status) && !status.equals(a.get("application_status"))) return false;
        // the initiator as the person picker hands it: a staff file, whose user has the same mobile
        String creator = call.params.getOrDefault("create_user_uuid", "");
        Map<String, Object> file = call.store.staff.get(creator);
        Map<String, Object> user = file == null ? null : call.store.userByMobile(String.valueOf(file.get("mobile")));
        if (user != null) creator = (String) user.get("uuid");
        if (!creator.isEmpty() && !creator.equals(a.get("create_user_uuid"))) return false;
        String range = call.params.getOrDefault("create_time", "");
        if (range.isEmpty()) return true;
        java.time.LocalDate today = java.time.LocalDate.now(), from, to;
        java.time.LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
        switch (range) {
            case "thisWeek": from = monday; to = monday.plusDays(6); break;
            case "lastWeek": from = monday.minusDays(7); to = monday.minusDays(1); break;
            case "thisMonth": from = today.withDayOfMonth(1); to = from.plusMonths(1).minusDays(1); break;
            case "nextMonth": from = today.withDayOfMonth(1).minusMonths(1); to = today.withDayOfMonth(1).minusDays(1); break;
            default:
                String[] days = range.split("#");
                if (days.length != 2) throw new ApiServer.ApiException(1, "时间格式错误");
                from = java.time.LocalDate.parse(days[0].trim());
                to = java.time.LocalDate.parse(days[1].trim());
        }
        String day = String.valueOf(a.get("create_time")).substring(0, 10);
        return day.compareTo(from.toString()) >= 0 && day.compareTo(to.toString()) <= 0;
    }

    /** recall: application_no still in progress, withdrawn from the template's records */
    static Object recall(ApiServer.Call call) {
        Map<String, Object> a = byNo(call, call.require("application_no", "缺少审批单号"));
        if (!"1".equals(a.get("application_status"))) throw new ApiServer.ApiException(1, "该审批已结束，不能撤回");
        a.put("application_status", "4");
        a.put("application_status_name", "已撤回");
        return item(call, a);
    }

    /** remind: task_id of an approval in progress; counts the reminders sent to its approver */
    static Object remind(ApiServer.Call call) {
        String taskId = call.require("task_id", "缺少任务id");
        for (Map<String, Object> a : call.store.approvals.values()) {
            if (taskId.equals(a.get("task_id")) && call.companyUuid().equals(a.get("company_uuid")) && "1".equals(a.get("application_status"))) {
                a.put("remind_count", (Integer) a.getOrDefault("remind_count", 0) + 1);
                return null;
            }
        }
        throw new ApiServer.ApiException(1, "该审批已处理");
    }

    /** exportRecord: the records a type 5 list shows, as a CSV file served back by URL */
    static Object exportRecord(ApiServer server, ApiServer.Call call) {
        StringBuilder csv = new StringBuilder("\uFEFF审批单号,标题,状态,发起时间\n");
        for (Map<String, Object> a : approvals(call, "5")) {
            csv.append(StaffApi.cell(a.get("application_no"))).append(',').append(StaffApi.cell(a.get("application_title"))).append(',')
                    .append(StaffApi.cell(a.get("application_status_name"))).append(',').append(StaffApi.cell(a.get("create_time"))).append('\n');
        }
        String name = "approval_" + java.util.UUID.randomUUID().toString().substring(0, 8) + ".csv";
        call.store.files.put(name, csv.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("download_url", server.baseUrl() + "files/" + name);
        return answer;
    }

    private static Map<String, Object> task(ApiServer.Call call) {
        Map<String, Object> t = call.store.planTasks.get(call.require("uuid", "缺少任务id"));
        if (t == null || !call.companyUuid().equals(t.get("company_uuid"))) throw new ApiServer.ApiException(1, "任务不存在");
        return t;
    }

    /** getTaskInfo: uuid; PlanListEntity with the status as the user sees it (is_self: created by the user) */
    static Object taskInfo(ApiServer.Call call) {
        Map<String, Object> t = task(call);
        Map<String, Object> info = new LinkedHashMap<>(t);
        info.put("task_status", taskStatus(t));
        info.put("task_status_name", Map.of("1", "已处理", "2", "待处理", "3", "已超时").get(taskStatus(t)));
        info.put("is_self", call.session.userUuid.equals(t.get("create_user_uuid")) ? "1" : "2");
        return info;
    }

    /** completeTask: uuid of an open task of the user's */
    static Object completeTask(ApiServer.Call call) {
        Map<String, Object> t = task(call);
        if (!call.session.userUuid.equals(t.get("execute_user_uuid"))) throw new ApiServer.ApiException(1, "只能处理自己的任务");
        if ("1".equals(t.get("task_status"))) throw new ApiServer.ApiException(1, "任务已处理");
        t.put("task_status", "1");
        t.put("finished_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        return null;
    }
}
