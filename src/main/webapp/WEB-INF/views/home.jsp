<%@ page session="false" contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head>
<title>Pets</title>
</head>
<body>
	<h1>Pets</h1>
	<table border="1">
		<tr>
			<th>Name</th><th>Owner</th><th>Species</th><th>Sex</th><th>Birth</th><th>Death</th><th></th><th></th>
		</tr>
		<c:forEach var="pet" items="${petList}">
			<tr>
				<td><a href="<c:url value="/pets/${pet.name}"/>"><c:out value="${pet.name}"/></a></td>
				<td><c:out value="${pet.owner}"/></td>
				<td>${pet.species}</td>
				<td>${pet.sex}</td>
				<td>${pet.birth}</td>
				<td>${pet.death}</td>
				<td><a href="<c:url value="/pets/${pet.name}/edit"/>">Edit</a></td>
				<td><a href="<c:url value="/pets/${pet.name}/delete"/>">Delete</a></td>
			</tr>
		</c:forEach>
	</table>
	<p><a href="<c:url value="/pets/add"/>">Add a pet</a></p>
</body>
</html>
