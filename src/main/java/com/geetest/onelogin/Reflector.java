package com.geetest.onelogin;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Hashtable;

public class Reflector {
    private static Class[] EMPTY_TYPES;
    private static Object[] EMPTY_ARGS;
    private static Hashtable classCache;
    private Class clazz;
    private Class[] paramTypes;
    private Object[] params;
    private Object target;

    private Reflector(Class clazz) {
        this.clazz = clazz;
    }

    private Reflector(Object target) {
        this.target = target;
        if (target != null) {
            this.clazz = target.getClass();
        }

    }

    public static Reflector wrapClass(Class clazz) {
        return new Reflector(clazz);
    }

    public static Reflector wrapObject(Object target) {
        return new Reflector(target);
    }

    public static synchronized Class loadClass(String className) {
        Class loaded = (Class) classCache.get(className);
        if (loaded == null) {
            try {
                loaded = Class.forName(className);
                classCache.put(className, loaded);
            } catch (Exception e) {
                ErrorReporter.logError(e);
            }
        }

        return loaded;
    }

    private Constructor findConstructor() {
        Constructor constructor = null;
        if (this.paramTypes == null) {
            throw new RuntimeException("null parameterTypes");
        } else if (this.params == null) {
            throw new RuntimeException("null params");
        } else {
            try {
                constructor = this.clazz.getDeclaredConstructor(this.paramTypes);
            } catch (Exception e) {
                ErrorReporter.logError(e);
            }

            if (constructor == null) {
                try {
                    constructor = this.clazz.getConstructor(this.paramTypes);
                } catch (Exception e) {
                    ErrorReporter.logError(e);
                }
            }

            return constructor;
        }
    }

    static {
        EMPTY_TYPES = new Class[0];
        EMPTY_ARGS = new Object[0];
        classCache = new Hashtable();
    }

    public static synchronized void registerClass(String className, Class clazz) {
        if (classCache == null) {
            classCache = new Hashtable();
        }

        classCache.put(className, clazz);
    }

    private Constructor findDefaultConstructor() {
        Constructor constructor = null;

        try {
            constructor = this.clazz.getDeclaredConstructor(EMPTY_TYPES);
        } catch (Exception e) {
            ErrorReporter.logError(e);
        }

        if (constructor == null) {
            try {
                constructor = this.clazz.getConstructor(EMPTY_TYPES);
            } catch (Exception e) {
                ErrorReporter.logError(e);
            }
        }

        return constructor;
    }

    public static synchronized boolean isRegistered(String className) {
        return classCache == null ? false : classCache.containsKey(className);
    }

    private Method findMethod(String name) {
        if (this.paramTypes == null) {
            throw new RuntimeException("null parameterTypes");
        } else if (this.params == null) {
            throw new RuntimeException("null params");
        } else {
            Method method = null;

            try {
                method = this.clazz.getDeclaredMethod(name, this.paramTypes);
            } catch (Exception e) {
                ErrorReporter.logError(e);
            }

            if (method == null) {
                try {
                    method = this.clazz.getMethod(name, this.paramTypes);
                } catch (Exception e) {
                    ErrorReporter.logError(e);
                }
            }

            return method;
        }
    }

    private Method findDefaultMethod(String name) {
        Method method = null;

        try {
            method = this.clazz.getDeclaredMethod(name, EMPTY_TYPES);
        } catch (Exception e) {
            ErrorReporter.logError(e);
        }

        if (method == null) {
            try {
                method = this.clazz.getMethod(name, EMPTY_TYPES);
            } catch (Exception e) {
                ErrorReporter.logError(e);
            }
        }

        return method;
    }

    public Reflector withParamTypes(Class... clsArray) {
        this.paramTypes = clsArray;
        return this;
    }

    public Reflector withParams(Object... args) {
        this.params = args;
        if (args != null && this.paramTypes == null) {
            try {
                int count = args.length;
                this.paramTypes = new Class[count];

                for (int i = 0; i < count; ++i) {
                    this.paramTypes[i] = args[i].getClass();
                }
            } catch (Exception e) {
                ErrorReporter.logError(e);
            }
        }

        return this;
    }

    public Object newInstanceWithParams() {
        if (this.clazz == null) {
            throw new RuntimeException("null class");
        } else {
            Object instance = null;

            try {
                Constructor constructor = this.findConstructor();
                instance = constructor.newInstance(this.params);
            } catch (Exception e) {
                ErrorReporter.logError(e);
            }

            return instance;
        }
    }

    public Object newDefaultInstance() {
        if (this.clazz == null) {
            throw new RuntimeException("null class");
        } else {
            Object instance = null;
            Constructor constructor = this.findDefaultConstructor();

            try {
                instance = constructor.newInstance(EMPTY_ARGS);
            } catch (Exception e) {
                ErrorReporter.logError(e);
            }

            return instance;
        }
    }

    public Object invokeMethod(String name) {
        if (this.target == null) {
            throw new RuntimeException("null object");
        } else {
            Object result = null;
            Method method = this.findMethod(name);
            if (method != null) {
                try {
                    result = method.invoke(this.target, this.params);
                } catch (Exception e) {
                    ErrorReporter.logError(e);
                }
            }

            return result;
        }
    }

    public Object invokeDefaultMethod(String name) {
        if (this.target == null) {
            throw new RuntimeException("null object");
        } else {
            Object result = null;
            Method method = this.findDefaultMethod(name);
            if (method != null) {
                try {
                    result = method.invoke(this.target, EMPTY_ARGS);
                } catch (Exception e) {
                    ErrorReporter.logError(e);
                }
            }

            return result;
        }
    }

    public void invokeVoid(String name) {
        if (this.target == null) {
            throw new RuntimeException("null object");
        } else {
            Method method = this.findMethod(name);
            if (method != null) {
                try {
                    method.invoke(this.target, this.params);
                } catch (Exception e) {
                    ErrorReporter.logError(e);
                }
            }

        }
    }

    public void invokeVoidDefault(String name) {
        if (this.target == null) {
            throw new RuntimeException("null object");
        } else {
            Method method = this.findDefaultMethod(name);
            if (method != null) {
                try {
                    method.invoke(this.target, EMPTY_ARGS);
                } catch (Exception e) {
                    ErrorReporter.logError(e);
                }
            }

        }
    }
}
