<%@ page session="false" contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head>
<title>Pet</title>
</head>
<body>
	<h1>Pet</h1>
	<table border="1">
		<tr><th>Name</th><td><c:out value="${pet.name}"/></td></tr>
		<tr><th>Owner</th><td><c:out value="${pet.owner}"/></td></tr>
		<tr><th>Species</th><td>${pet.species}</td></tr>
		<tr><th>Sex</th><td>${pet.sex}</td></tr>
		<tr><th>Birth</th><td>${pet.birth}</td></tr>
		<tr><th>Death</th><td>${pet.death}</td></tr>
	</table>
	<p>
		<c:if test="${pet != null}">
			<a href="<c:url value="/pets/${pet.name}/edit"/>">Edit</a>
			<a href="<c:url value="/pets/${pet.name}/delete"/>">Delete</a>
		</c:if>
		<a href="<c:url value="/pets"/>">Back to the list</a>
	</p>
</body>
</html>
