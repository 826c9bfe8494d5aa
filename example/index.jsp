<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://solvevik.org/tags/page" prefix="s" %>
<% application.setAttribute("roles", new String[] { "guest", "member", "admin" }); %>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>Users</title>
<style>
	.grid { border-collapse: collapse; }
	.grid th, .grid td { border: 1px solid #bbb; padding: 2px 6px; }
	.shade { background: #ddd; }
	.pages a, .btn { margin: 0 3px; }
	.pages .current { font-weight: bold; }
</style>
<script>
	function show(a) { document.getElementById('shown').innerHTML = 'clicked ' + a.getAttribute('href'); }
	function loaded(rows, level) { document.getElementById('loaded').innerHTML = rows.length + ' rows loaded, level ' + level; }
</script>
</head>
<body>
<s:page url="data.jsp" id="users" cache="true">/page/users.xml</s:page>
<p id="shown"></p>
<p id="loaded"></p>
</body>
</html>
