/*
 * Report form with a printable flag and a raw report-parameter string.
 */
package com.zenmevia.core.report;

public interface ReportForm {
  public boolean isCanPrint();

  public void setCanPrint(boolean newCanPrint);

  // 获取报表参数
  public String getReportParameters();

}
