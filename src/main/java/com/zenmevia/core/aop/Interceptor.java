package com.zenmevia.core.aop;

/**
  面向切面编程隔离类
 */

public interface Interceptor {

  /**
     before用于处理将调用方法前将做的事情
   */
  public void before(InvocationInfo methodInfo);

  /**
    after用于处理调用方法成功后的情况
  */
  public void after(InvocationInfo methodInfo);

  /**
     end用于处理无论调用方法是否成功都将要做的事情
   */
  public void end(InvocationInfo methodInfo);

  /**
     exceptionThrow用于处理调用方法失败后要做的事情
   */
  public void exceptionThrow(InvocationInfo methodInfo);

}
