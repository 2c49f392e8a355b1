/*
 * Report-engine function that maps a code value to its display name. It needs exactly three
 * parameters: a column or expression, a code type and a mode. Mode "1" reads the named column from
 * the dataset's current row; any other mode evaluates the first expression. The value is matched
 * against the code manager's static codes of that type, and the name of the first matching item is
 * returned, or an empty string if none matches.
 */
package com.zenmevia.core.report;

import com.zenmevia.core.code.Code;
import com.zenmevia.core.code.Item;
import com.zenmevia.core.plugin.ComponentCreator;
import com.runqian.base.util.ReportError;
import com.runqian.report.dataset.Row;
import com.runqian.report.engine.DSFunction;
import com.runqian.report.engine.Expression;
import com.runqian.report.engine.Variant2;

import java.util.Collection;
import java.util.Iterator;

public class RunqianCodeLabel extends DSFunction {
    public Object calculate() {
        //参数判断
        if(paramList.size() != 3){
            throw new ReportError("getCodeName(列名或参数名,代码类型,函数类型)函数参数不完整");
        }
        String label="";
        String codeValue="";
        //取代码值
        Expression selectExp   = (Expression)paramList.get(0);
        Expression codeTypeExp = (Expression)paramList.get(1);
        Expression functionTypeExp = (Expression)paramList.get(2);
        // The mode is compared by the expression's text, so only a literal 1 selects column mode.
        if (functionTypeExp != null&&functionTypeExp.toString().equals("1")) {

            Row row = ds.getCurrentRow();
            if (row == null) {
                return "";
            }
            Object colObject = row.getData(ds.getColumnNo(selectExp.toString()));
            if(colObject == null){
                return "";
            }
            codeValue  = colObject.toString();
        }else{
            Object calculateObject = Variant2.getValue(selectExp.calculate());
            // A null result leaves codeValue empty, so it can match only an item whose value is an
            // empty string.
            if(calculateObject!=null)
            codeValue  = calculateObject.toString();
        }


        //取代码名

        Code code = ComponentCreator.getCodeManager();
        Collection codeList = code.getStaticCodes(codeTypeExp.toString());
        if(codeList == null){
            return "";
        }
        Iterator it = codeList.iterator();
        while(it.hasNext()){
            Item item = (Item) it.next();
            if(codeValue.equals(item.getValue())){
                label = item.getName();
                break;
            }
        }
        return label;
    }
}
