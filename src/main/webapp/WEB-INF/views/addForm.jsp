<%@ page session="false" contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="form" uri="http://www.springframework.org/tags/form" %>
<!DOCTYPE html>
<html>
<head>
<title>Add a pet</title>
</head>
<body>
	<h1>Add a pet</h1>
	<c:url var="action" value="/pets/insert"/>
	<form:form modelAttribute="pet" action="${action}" method="post">
		<table>
			<tr><th>Name</th><td><form:input path="name"/></td></tr>
<%@ include file="petFields.jspf" %>
		</table>
		<input type="submit" value="Save"/>
	</form:form>
	<p><a href="<c:url value="/pets"/>">Back to the list</a></p>
</body>
</html>
