// Stand-in backend's in-memory store (part of stubs/server, the replacement of the app's backend). Records are
// maps whose keys are the field names of the app's entity classes; tests seed them through the add/join calls.
package server;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Store {
    /** a signed-in user: the token the app sends, the login id selectCompany takes, the company chosen */
    public static final class Session {
        public final String token = UUID.randomUUID().toString().replace("-", "");
        public final String loginUserUuid = UUID.randomUUID().toString();
        public final String userUuid;
        public String companyUuid;
        public long expiresAt;

        Session(String userUuid) {
            this.userUuid = userUuid;
        }

        public String expireTime() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(expiresAt));
        }
    }

    /** how long a token lives */
    public static final long TOKEN_LIFE_MS = 30L * 24 * 3600 * 1000;

    /** by uuid: CompanyEntity fields */
    public final Map<String, Map<String, Object>> companies = new LinkedHashMap<>();
    /** by uuid: UserEntity fields (mobile among them) */
    public final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    /** by uuid: ProjectMangerList fields */
    public final Map<String, Map<String, Object>> projects = new LinkedHashMap<>();
    /** project uuid -> company uuid */
    public final Map<String, String> projectCompany = new LinkedHashMap<>();
    /** user uuid -> the companies the user belongs to */
    public final Map<String, List<String>> memberships = new HashMap<>();
    /** user uuid + "/" + company uuid -> the user's current project there */
    public final Map<String, String> currentProject = new HashMap<>();
    /** company uuid -> CameraConfigData fields */
    public final Map<String, Map<String, Object>> configurations = new HashMap<>();
    /** company uuid -> WorkRulesEntity fields (project_list is added when read) */
    public final Map<String, Map<String, Object>> settings = new HashMap<>();
    /** map_code -> the map SDK key */
    public final Map<String, String> sdkKeys = new HashMap<>();
    /** InitDataEntity fields: bank_list, dimission_reason_list ... */
    public final Map<String, Object> metadata = new LinkedHashMap<>();
    /** mobile -> the verification code last sent */
    public final Map<String, String> codes = new HashMap<>();
    /** uploaded files: storage key -> bytes */
    public final Map<String, byte[]> files = new HashMap<>();
    /** posted photo/video reports: the form fields, plus uuid (new, or the task's), user_uuid, company_uuid and path (the endpoint) */
    public final List<Map<String, Object>> photoReports = new ArrayList<>();
    /** company uuid -> clock-in points: lat, lnt, radius (metres) */
    public final Map<String, List<double[]>> clockPoints = new HashMap<>();
    /** token -> session */
    public final Map<String, Session> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public synchronized Map<String, Object> addCompany(String companyName) {
        Map<String, Object> company = new LinkedHashMap<>();
        company.put("uuid", UUID.randomUUID().toString());
        company.put("full_name", companyName);
        company.put("company_name", companyName);
        companies.put((String) company.get("uuid"), company);
        return company;
    }

    public synchronized Map<String, Object> addUser(String mobile, String userName, String roleId) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("uuid", UUID.randomUUID().toString());
        user.put("user_name", userName);
        user.put("mobile", mobile);
        user.put("role_id", roleId);
        users.put((String) user.get("uuid"), user);
        return user;
    }

    public synchronized Map<String, Object> addProject(String companyUuid, String projectName) {
        Map<String, Object> project = new LinkedHashMap<>();
        project.put("uuid", UUID.randomUUID().toString());
        project.put("project_name", projectName);
        project.put("project_short_name", projectName);
        projects.put((String) project.get("uuid"), project);
        projectCompany.put((String) project.get("uuid"), companyUuid);
        return project;
    }

    /** makes the user a member of the company, working on the project (may be null) */
    public synchronized void join(String userUuid, String companyUuid, String projectUuid) {
        memberships.computeIfAbsent(userUuid, k -> new ArrayList<>()).add(companyUuid);
        if (projectUuid != null) currentProject.put(userUuid + "/" + companyUuid, projectUuid);
    }

    public synchronized Map<String, Object> userByMobile(String mobile) {
        for (Map<String, Object> user : users.values()) {
            if (mobile.equals(user.get("mobile"))) return user;
        }
        return null;
    }

    public synchronized List<Map<String, Object>> companiesOf(String userUuid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String uuid : memberships.getOrDefault(userUuid, new ArrayList<>())) list.add(companies.get(uuid));
        return list;
    }

    public synchronized List<Map<String, Object>> projectsOf(String companyUuid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, String> e : projectCompany.entrySet()) {
            if (e.getValue().equals(companyUuid)) list.add(projects.get(e.getKey()));
        }
        return list;
    }

    /** a new six-digit code for the mobile; it replaces the one sent before */
    public synchronized String newCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        return code;
    }

    public synchronized Session newSession(String userUuid) {
        Session session = new Session(userUuid);
        session.expiresAt = System.currentTimeMillis() + TOKEN_LIFE_MS;
        sessions.put(session.token, session);
        return session;
    }

    /** the live session of the token, or null when the token is unknown or expired */
    public synchronized Session session(String token) {
        Session session = token == null ? null : sessions.get(token);
        return session == null || session.expiresAt < System.currentTimeMillis() ? null : session;
    }
}
