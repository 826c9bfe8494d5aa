<%@ page contentType="application/json; charset=UTF-8" pageEncoding="UTF-8"
	import="java.util.*,com.alibaba.fastjson.*,org.solvevik.commons.model.page.PageModel" %><%
	// The example's data address: one page of 23 generated users, as the table's script asks for it.
	int count = 23;
	PageModel model = new PageModel();
	model.setPagePerSize(request.getParameter("pagePerSize"));
	model.setDataCount(count);
	String pageNo = request.getParameter("pageNo");
	model.setPageNo(pageNo == null ? 1 : Integer.parseInt(pageNo));
	List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
	int from = (model.getPageNo() - 1) * model.getPagePerSize();
	for (int i = from + 1; i <= Math.min(from + model.getPagePerSize(), count); i++) {
		Map<String, Object> row = new HashMap<String, Object>();
		row.put("id", i);
		row.put("name", "User " + i);
		row.put("state", i % 4);
		row.put("role", i % 3);
		row.put("avatar", "user");
		row.put("balance", i * 97.4567);
		row.put("note", i % 5 == 0 ? null : "Note about user number " + i);
		row.put("code", "C" + i);
		data.add(row);
	}
	JSONObject json = (JSONObject) JSON.toJSON(model);
	json.put("data", data);
	out.print(json.toJSONString());
%>
